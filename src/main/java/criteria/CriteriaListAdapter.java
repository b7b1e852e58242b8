/*
 * Declares no members of its own; the constructor passes the item callback, holder factory, row
 * inflater and binder to DiffingListAdapter in that order.
 */
package criteria;

import adapter.ItemBinder;
import adapter.DiffingListAdapter;
import app.adapter.RowInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The criteria step's list adapter: a DiffingListAdapter, all four arguments passed on unchanged.
 */
public final class CriteriaListAdapter extends DiffingListAdapter {
    public CriteriaListAdapter(Function1 itemCallback, Function2 holders, RowInflater entry, ItemBinder binder) {
        super(itemCallback, holders, entry, binder);
    }
}
