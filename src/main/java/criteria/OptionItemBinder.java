package criteria;

import adapter.ItemBinder;

import app.decision.OptionsCallback;
import app.decision.ToggleViewModel;
import app.decision.domain.DeleteOptionData;
import app.geometry.DispatchHandler;
import app.help.wizard.OptionsFragment;
import app.presentation.OptionUiModel;

import com.rendator.bestchoicemaker.R;

import java.util.Set;

import recycler.ItemHolder;

/**
 * Binds an option (OptionUiModel) to its row: the title, and a delete button that removes the
 * option (DeleteOptionData) and shows the remaining ones. controller holds the options step (its target).
 */
public final class OptionItemBinder implements ItemBinder {
    public final DispatchHandler controller;

    public OptionItemBinder(DispatchHandler controller) {
        this.controller = controller;
    }

    @Override
    public void bind(ItemHolder holder, Object item) {
        OptionUiModel option = (OptionUiModel) item;
        ((OptionViewHolder) holder).editText.setText(option.title);
        holder.itemView.findViewById(R.id.option_delete_button).setOnClickListener(view -> {
            OptionsFragment screen = (OptionsFragment) controller.target;
            ToggleViewModel viewModel = screen.getViewModel();
            DeleteOptionData delete = new DeleteOptionData(viewModel.decisionId, option.title);
            viewModel.context.execute(viewModel.refreshEvent, delete, new OptionsCallback(viewModel, screen.getEditTextValue(), 0));
        });
    }

    @Override
    public void bind(ItemHolder holder, Object item, Set payloads) {
        bind(holder, item);
    }
}
