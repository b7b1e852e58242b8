/*
 * Shows past random spins: holders makes each row, and the formatter fills it from the item the
 * list differ holds at that position.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.results.ViewHolderFactory;
import app.diff.ListDiffer;
import app.recycler.BaseListAdapter;

import decision.RandomResultLocalModel;

/** The past spins of a random decision, newest first (RandomResultLocalModel rows). */
public final class RandomHistoryAdapter extends BaseListAdapter {
    public final ViewHolderFactory holders;
    public final ResultFormatter formatter;

    public RandomHistoryAdapter(ListDiffer listDiffer, ViewHolderFactory holders, ResultFormatter formatter) {
        // The superclass is app.recycler.BaseListAdapter, because its single-type import wins over
        // this package's own BaseListAdapter; getItem comes from it.
        super(listDiffer);
        this.holders = holders;
        this.formatter = formatter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This adapter does not override getItemViewType, so viewType here is always the default
        // 0.
        return holders.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        formatter.bindHistory(holder.itemView, (RandomResultLocalModel) getItem(position));
    }
}
