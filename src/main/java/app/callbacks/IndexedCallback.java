/*
 * View-type callback that gives every list item the same type.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;

/** The view type of a list item at an index: the results lists (kind 3) have one row type. */
public final class IndexedCallback implements Function2 {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object index) {
        // Always 0, whatever the kind, item or index.
        return 0;
    }
}
