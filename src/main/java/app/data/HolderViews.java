/*
 * Makes lazily looked-up child views for a RecyclerView row.
 */
package app.data;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.LazyValue;

/** A row's child view, looked up once in the holder's view on first use. */
public final class HolderViews {
    private HolderViews() {
    }

    public static LazyValue bindView(RecyclerView.ViewHolder holder, int id) {
        // The lookup runs only when the LazyValue computes it, not when bindView is called.
        return new LazyValue(() -> holder.itemView.findViewById(id));
    }
}
