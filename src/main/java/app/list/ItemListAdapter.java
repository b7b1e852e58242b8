package app.list;

import F.n_2;

import J5.k_2;

import adapter.ItemSource;

import app.decision.MappingFunction;

import java.util.ArrayList;
import java.util.List;

import x5.m_2;

public final class ItemListAdapter implements ItemSource {
    public final r0.d_2 updater;
    public final MappingFunction itemBinder;
    public final ArrayList<Object> items;
    public final ArrayList<Object> pendingItems;

    public ItemListAdapter(r0.d_2 updater, MappingFunction itemBinder) {
        this.updater = updater;
        this.itemBinder = itemBinder;
        this.items = new ArrayList<>();
        this.pendingItems = new ArrayList<>();
    }

    @Override
    public final Object getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 until getItemCount().
        return items.get(index);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void submitItems(List items) {
        k_2.e(items, "items");

        // An empty list reaches the updater as null, not as a list.
        if (items.isEmpty()) {
            updater.b(null, new D.a_2(6, this));
        } else {
            // The updater and the callback both get this same converted list object.
            List currentList = m_2.k0(items);
            updater.b(currentList, new n_2(this, 2, currentList));
        }
    }
}
