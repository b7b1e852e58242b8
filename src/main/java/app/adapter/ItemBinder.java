/*
 * Row binding contract for ItemAdapter; a binder that ignores payloads needs only the plain bind.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/** Binds one item to its row (ItemAdapter); with payloads, only what changed. */
public interface ItemBinder {
    void bind(RecyclerView.ViewHolder holder, Object item);

    default void bindWithPayloads(RecyclerView.ViewHolder holder, Object item, Set payloads) {
        // Payloads are dropped here, so the row is fully rebound.
        bind(holder, item);
    }
}
