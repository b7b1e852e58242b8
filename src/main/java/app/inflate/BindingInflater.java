/*
 * Passes the layout inflater and the view-type-to-layout function to RowInflater unchanged, adding
 * no behaviour.
 */
package app.inflate;

import android.view.LayoutInflater;

import app.adapter.RowInflater;

import kotlin.jvm.functions.Function1;

/** The home list's row inflater (RowInflater). */
public final class BindingInflater extends RowInflater {
    public BindingInflater(LayoutInflater inflater, Function1 layoutForType) {
        super(inflater, layoutForType);
    }
}
