/*
 * invoke uses only its first argument: every call wraps the view in a new ListItemHolder, whatever
 * the view type or kind, and a non-View argument fails the cast.
 */
package app.diff;

import android.view.View;

import app.ui.list.ListItemHolder;

import kotlin.jvm.functions.Function2;

/** Kind 1: the home list's row holder for an inflated row (view, view type). */
public final class ListItemHolderFactory implements Function2 {
    public final int kind;

    public ListItemHolderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object viewType) {
        return new ListItemHolder((View) view);
    }
}
