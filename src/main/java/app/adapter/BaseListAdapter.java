/*
 * A RecyclerView adapter base whose subclasses also report how many data items they hold.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** The criteria step's name for a wizard list's adapter (recycler.BaseListAdapter). */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract int getDataCount();
}
