/*
 * bind without payloads forwards an empty set, which counts as a full bind. The payload form
 * refreshes the text only for a VIEWING row whose bind is full or carries a title change. It then
 * always installs a fresh focus listener, a fresh CommitAction and a delete click handler for the
 * option now bound.
 */
package criteria;

import adapter.ItemBinder;

import app.decision.OptionsCallback;
import app.decision.OptionsViewModel;
import app.decision.domain.DeleteOptionData;
import app.geometry.DispatchHandler;
import app.help.wizard.OptionsFragment;
import app.presentation.ActionMode;
import app.presentation.OptionUiModel;
import app.wizard.navigation.NavigationAction;

import com.rendator.bestchoicemaker.R;

import java.util.Set;

import kotlin.collections.EmptySet;

import recycler.ItemHolder;

/**
 * Binds an option (OptionUiModel) to its row: the title, renamed in place (focus enters editing,
 * leaving the field renames it when the name is unique: FocusChangeListener 1, each edit re-checked
 * by CommitAction 1), and a delete button that removes the option (DeleteOptionData) and shows the
 * remaining ones. controller holds the options step (its target). As CriterionViewBinder does, an
 * EDITING row keeps what is typed, and a full bind or a changed title refreshes the text.
 */
public final class OptionItemBinder implements ItemBinder {
    public final DispatchHandler controller;

    public OptionItemBinder(DispatchHandler controller) {
        this.controller = controller;
    }

    @Override
    public void bind(ItemHolder holder, Object item) {
        bind(holder, item, EmptySet.INSTANCE);
    }

    @Override
    public void bind(ItemHolder holder, Object item, Set payloads) {
        OptionViewHolder row = (OptionViewHolder) holder;
        OptionUiModel option = (OptionUiModel) item;
        // Starts true for a full bind; otherwise only a CriteriaDiff with its title flag set makes
        // it true, so payloads of just {CriteriaDiff(false, true, false, false)} leave it false.
        boolean titleChanged = payloads.isEmpty();
        for (Object payload : payloads) {
            titleChanged |= payload instanceof CriteriaDiff && ((CriteriaDiff) payload).title;
        }
        if (option.actionMode == ActionMode.VIEWING && titleChanged) {
            // The no-op action is installed before setText, so this programmatic text change does
            // not run the previous CommitAction.
            row.clearAction = new NavigationAction(11);
            row.editText.setText(option.title);
        }
        // Replaced on every bind, so a recycled row's listener holds the option now shown.
        row.editText.setOnFocusChangeListener(new FocusChangeListener(this, option, row.editText, 1));
        // Installed after the text is set, so only later edits reach the commit check.
        row.clearAction = new CommitAction(this, option, row, 1);
        holder.itemView.findViewById(R.id.option_delete_button).setOnClickListener(view -> {
            // The target must be an OptionsFragment, or this cast throws when the button is
            // clicked.
            OptionsFragment screen = (OptionsFragment) controller.target;
            OptionsViewModel viewModel = screen.getViewModel();
            // Built at click time from the option of the latest bind, which is identified by its
            // title.
            DeleteOptionData delete = new DeleteOptionData(viewModel.decisionId, option.title);
            // The field's current text is read at click time and passed to OptionsCallback along
            // with the view model.
            viewModel.executor.execute(viewModel.deleteOption, delete, new OptionsCallback(viewModel, screen.getEditTextValue(), 0));
        });
    }
}
