package criteria;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBinder;
import app.geometry.DispatchHandler;
import app.presentation.OptionUiModel;

/** Binds an option (OptionUiModel) to its row: the title. controller holds the options step (its target). */
public final class OptionItemBinder implements ItemBinder {
    public final DispatchHandler controller;

    public OptionItemBinder(DispatchHandler controller) {
        this.controller = controller;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ((OptionViewHolder) holder).editText.setText(((OptionUiModel) item).title);
    }
}
