/*
 * Hands the item callback, row inflater and binder to the criteria adapter, and adapts the
 * two-argument holder factory to the one-argument form that adapter takes.
 */
package adapter;

import app.adapter.RowInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A wizard list's adapter that diffs each new list against the rows shown (CriteriaAdapter with an
 * itemCallback): itemCallback gives, for this adapter, the DiffUtil.ItemCallback that compares two
 * items; holders makes a row's holder from its view and view type.
 */
public class DiffingListAdapter extends criteria.CriteriaAdapter {
    public DiffingListAdapter(Function1 itemCallback, Function2 holders, RowInflater entry, ItemBinder binder) {
        // Holders always gets view type 0, whatever type the row really has.
        super(itemCallback, entry, binder, view -> holders.invoke(view, 0));
    }
}
