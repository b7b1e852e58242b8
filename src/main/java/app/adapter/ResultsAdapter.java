/*
 * Shows a matrix decision's ranked options: viewTypes picks each row's type from its item and
 * position, holders makes a holder for that type, and the formatter fills the row from the item
 * the list differ holds.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.decision.model.WeightedResultUiModel;
import app.results.ViewHolderFactory;
import app.diff.ListDiffer;
import app.recycler.BaseListAdapter;

import kotlin.jvm.functions.Function2;

/** The ranked options of a matrix result (WeightedResultUiModel rows). */
public final class ResultsAdapter extends BaseListAdapter {
    public final Function2 viewTypes;
    public final ViewHolderFactory holders;
    public final ResultFormatter formatter;

    public ResultsAdapter(ListDiffer listDiffer, Function2 viewTypes, ViewHolderFactory holders, ResultFormatter formatter) {
        super(listDiffer);
        this.viewTypes = viewTypes;
        this.holders = holders;
        this.formatter = formatter;
    }

    @Override
    public int getItemViewType(int position) {
        // viewTypes must return a Number; with IndexedCallback the result is always 0, so every
        // row shares one holder type.
        return ((Number) viewTypes.invoke(getItem(position), position)).intValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item must be a WeightedResultUiModel, or this cast throws.
        formatter.bindResult(holder.itemView, (WeightedResultUiModel) getItem(position));
    }
}
