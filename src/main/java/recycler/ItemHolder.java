/*
 * Abstract holder that row binders subclass; it only passes the row view to
 * RecyclerView.ViewHolder, which keeps it as itemView.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder, as the criteria and option binders take it. */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View view) {
        super(view);
    }
}
