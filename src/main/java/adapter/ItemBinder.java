/*
 * Lets criteria binders work on ItemHolder rows: RecyclerView-level bind calls arrive through the
 * defaults, which cast the holder and pass it on to the typed methods a binder implements.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import recycler.ItemHolder;

/**
 * The criteria rows' name for a row binder (app.adapter.ItemBinder), on their holders (ItemHolder):
 * bind fills a row; with payloads, only what changed (an empty set is a full bind).
 */
public interface ItemBinder extends app.adapter.ItemBinder {
    void bind(ItemHolder holder, Object item);

    void bind(ItemHolder holder, Object item, Set payloads);

    @Override
    default void bind(RecyclerView.ViewHolder holder, Object item) {
        // A holder that is not an ItemHolder makes this cast throw ClassCastException.
        bind((ItemHolder) holder, item);
    }

    @Override
    default void bindWithPayloads(RecyclerView.ViewHolder holder, Object item, Set payloads) {
        bind((ItemHolder) holder, item, payloads);
    }
}
