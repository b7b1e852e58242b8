/*
 * Forwards each query to a new ViewBinder made from the fragment and kind, and returns its result.
 */
package app.main;

import kotlin.jvm.functions.Function1;

/** Kind 6: the search text the menu sends, kept and searched for (ViewBinder's query kind). */
public final class DecisionListLambda implements Function1 {
    public final DecisionListFragment fragment;
    public final int kind;

    public DecisionListLambda(DecisionListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object query) {
        // A new ViewBinder per call, so this holds no state between queries.
        return new ViewBinder(fragment, kind).invoke(query);
    }
}
