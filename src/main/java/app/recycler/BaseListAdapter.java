/*
 * Holds the shown rows in an AsyncListDiffer built with the ListDiffer's config. submitItems
 * starts a background comparison, and getItem and getItemCount read whatever list the differ
 * currently shows.
 */
package app.recycler;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ListDiffer;

import java.util.ArrayList;
import java.util.List;

/** A list adapter whose items are replaced with submitItems and compared in the background. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AsyncListDiffer<Object> differ;

    protected BaseListAdapter(ListDiffer listDiffer) {
        this.differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), listDiffer.config);
    }

    public final void submitItems(List items) {
        // The copy is a new instance each time, so a resubmitted list that the caller changed is
        // still compared instead of being ignored as identical.
        differ.submitList(new ArrayList<Object>(items));
    }

    public final Object getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }
}
