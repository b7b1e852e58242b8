/*
 * Matches option rows by title and treats them as unchanged when equals holds; for a matched row
 * that has changed, the payload's score flag is always false.
 */
package criteria;

import androidx.recyclerview.widget.DiffUtil;

import app.presentation.OptionUiModel;

/**
 * Compares option rows (as DiffCallback type 4 does): a row is the same while its title is; a changed
 * row gets a CriteriaDiff naming what changed.
 */
public final class OptionDiffCallback extends DiffUtil.ItemCallback<OptionUiModel> {
    @Override
    public boolean areItemsTheSame(OptionUiModel oldItem, OptionUiModel newItem) {
        return oldItem.title.equals(newItem.title);
    }

    @Override
    public boolean areContentsTheSame(OptionUiModel oldItem, OptionUiModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(OptionUiModel oldItem, OptionUiModel newItem) {
        // For example, the same title, a rename flag going from false to true, and the same mode
        // give CriteriaDiff(false, false, true, false).
        return new CriteriaDiff(!oldItem.title.equals(newItem.title), false,
                oldItem.enableRenameTitleAction != newItem.enableRenameTitleAction, oldItem.actionMode != newItem.actionMode);
    }
}
