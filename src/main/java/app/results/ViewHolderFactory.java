/*
 * Each create asks layoutForType for the layout of the view type and inflates it into a new plain
 * holder.
 */
package app.results;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** Inflates a results-list row: layoutForType gives the layout of a view type. */
public final class ViewHolderFactory {
    public final LayoutInflater inflater;
    public final Function1 layoutForType;

    public ViewHolderFactory(LayoutInflater inflater, Function1 layoutForType) {
        this.inflater = inflater;
        this.layoutForType = layoutForType;
    }

    public RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
        // The function must return a Number. Inflating with attachToRoot false uses the parent's
        // layout params but leaves adding the row to the RecyclerView.
        View row = inflater.inflate(((Number) layoutForType.invoke(viewType)).intValue(), parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }
}
