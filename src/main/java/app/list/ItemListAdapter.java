/*
 * Holds the committed items of a list and their ids, and updates them only when an AsyncListDiffer
 * reports that a submitted list is in place. submitItems hands a snapshot to the differ. The
 * differ's commit callback then refills items and itemIds through commit, after which onCommitted
 * tells any listener.
 */
package app.list;


import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.AsyncListDiffer;
import kotlin.jvm.functions.Function1;

import adapter.ItemSource;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemListAdapter implements ItemSource {
    public final AsyncListDiffer updater;
    public final Function1 itemBinder;
    public final ArrayList<Object> items;
    public final ArrayList<Object> pendingItems;
    /** The stable ids of items, in the same order (itemBinder gives an item's id). */
    public final ArrayList<Object> itemIds = new ArrayList<>();
    /** Runs once a submitted list is in place. */
    public Runnable onCommitted;

    public ItemListAdapter(AsyncListDiffer updater, Function1 itemBinder) {
        this.updater = updater;
        this.itemBinder = itemBinder;
        this.items = new ArrayList<>();
        this.pendingItems = new ArrayList<>();
    }

    @Override
    public final Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void submitItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");

        // The parameter shadows the items field here. An empty list is submitted as null, so the
        // differ clears its list and commit leaves items empty.
        if (items.isEmpty()) {
            updater.submitList(null, () -> commit(null));
        } else {
            // Copying means later changes to the caller's list cannot alter what gets committed.
            List currentList = CollectionsKt.toList(items);
            updater.submitList(currentList, () -> commit(currentList));
        }
    }

    /** The submitted list is in place: items and their ids follow it. */
    private void commit(List list) {
        items.clear();
        itemIds.clear();
        if (list != null) {
            items.addAll(list);
            for (Object item : list) {
                // itemIds stays index-aligned with items, because both are cleared and refilled
                // together from the same list.
                itemIds.add(itemBinder.invoke(item));
            }
        }
        if (onCommitted != null) {
            onCommitted.run();
        }
    }
}
