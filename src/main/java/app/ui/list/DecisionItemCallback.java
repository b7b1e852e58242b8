/*
 * Both callbacks receive raw Objects. Identity casts each item to DecisionLocalModel and compares
 * the ids with equals, while content uses the items' own equals without any cast.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import decision.DecisionLocalModel;

/** The home list's diff: the same decision by id, unchanged when all its values are equal. */
public final class DecisionItemCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((DecisionLocalModel) oldItem).id.equals(((DecisionLocalModel) newItem).id);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
