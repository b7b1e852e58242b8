/*
 * Fills a recycled row each time the adapter binds it and gives it fresh listeners carrying the
 * decision's id; ClickListener codes 0, 1 and 2 report back to this RowOwner.
 */
package app.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBinder;
import app.contentwrap.ContentWrapper;
import app.core.RowOwner;
import app.ui.list.ClickListener;
import app.ui.list.ListItemHolder;

import decision.DecisionLocalModel;
import decision.DecisionState;

/** Binds a decision to its home row: title, draft badge, type; the row's clicks go to the screen. */
public final class DecisionRowBinder extends RowOwner implements ItemBinder {
    public DecisionRowBinder(ContentWrapper wrapper) {
        super(wrapper);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        // Both casts throw ClassCastException for any other holder or item type.
        ListItemHolder row = (ListItemHolder) holder;
        DecisionLocalModel decision = (DecisionLocalModel) item;
        ((TextView) row.nameView.getValue()).setText(decision.title);
        ((View) row.badgeView.getValue()).setVisibility(decision.state == DecisionState.DRAFT ? View.VISIBLE : View.GONE);
        ((TextView) row.bodyView.getValue()).setText(decision.type == null ? "" : decision.type.name());
        // A tap opens the decision; a long press asks to delete it; the row's action copies it as a draft.
        row.itemView.findViewById(com.rendator.bestchoicemaker.R.id.duplicate_button).setOnClickListener(new ClickListener(this, decision.id, 1));
        // Listeners are replaced on every bind, so a recycled row never reports the id of the
        // decision it showed before.
        ClickListener delete = new ClickListener(this, decision.id, 2);
        row.itemView.setOnClickListener(new ClickListener(this, decision.id, 0));
        // Returning true consumes the long press, so no ordinary click follows it.
        row.itemView.setOnLongClickListener(view -> {
            delete.onClick(view);
            return true;
        });
    }
}
