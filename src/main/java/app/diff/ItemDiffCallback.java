/*
 * DiffUtil asks two questions per pair of rows. For kind 2, WeightedResultUiModels match by
 * optionTitle, so an option "A" whose score changes counts as the same row with new contents and
 * is updated in place rather than removed and reinserted; every other pair, and every contents
 * check, uses equals.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.decision.model.WeightedResultUiModel;

/**
 * Item comparison of the results lists. Kind 2 (ranked options): the same option title is the same
 * row; other kinds compare by equality.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind == 2 && oldItem instanceof WeightedResultUiModel && newItem instanceof WeightedResultUiModel) {
            return ((WeightedResultUiModel) oldItem).optionTitle.equals(((WeightedResultUiModel) newItem).optionTitle);
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
