/*
 * invoke casts the result to String and reloads the list for the query it was made with, asking to
 * scroll to that id; a null result reloads with no scroll target.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After a row's action changed the decisions (kind 1: a duplicate made, the result is the copy's
 * id), the list is loaded again and scrolls to the copy.
 */
public final class ReloadListAction implements Function1 {
    public final SearchViewModel viewModel;
    public final String query;
    public final int kind;

    public ReloadListAction(SearchViewModel viewModel, String query, int kind) {
        this.viewModel = viewModel;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        viewModel.load(query, (String) result);
        return Unit.INSTANCE;
    }
}
