/*
 * Rows are matched by title and are unchanged when equals holds; DiffUtil asks for a payload only
 * for rows that match but are not equal.
 */
package criteria;

import androidx.recyclerview.widget.DiffUtil;

import app.presentation.CriterionUiModel;

/**
 * Compares criterion rows (as DiffCallback type 3 does): a row is the same while its title is; a
 * changed row gets a CriteriaDiff naming what changed.
 */
public final class CriterionDiffCallback extends DiffUtil.ItemCallback<CriterionUiModel> {
    @Override
    public boolean areItemsTheSame(CriterionUiModel oldItem, CriterionUiModel newItem) {
        // A renamed criterion therefore counts as a removed row plus an inserted one, not as an
        // edit.
        return oldItem.title.equals(newItem.title);
    }

    @Override
    public boolean areContentsTheSame(CriterionUiModel oldItem, CriterionUiModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(CriterionUiModel oldItem, CriterionUiModel newItem) {
        // Each flag is true where the two models differ; for example, the same title, a score of 3
        // then 5, and the same rename flag and mode give CriteriaDiff(false, true, false, false).
        return new CriteriaDiff(!oldItem.title.equals(newItem.title), oldItem.score != newItem.score,
                oldItem.enableRenameTitleAction != newItem.enableRenameTitleAction, oldItem.actionMode != newItem.actionMode);
    }
}
