/*
 * Binds a criterion row to its model. It wires the delete, edit, action and cancel buttons and
 * shows one pair of buttons according to the action mode. It rewrites the field text only in
 * VIEWING mode, on a full rebind or a title change. It installs a new focus listener and commit
 * action each time. Both interface bind methods lead into the typed three-argument bind.
 */
package criteria;

import adapter.ItemBinder;

import android.view.View;
import android.widget.EditText;

import app.provider.LazyValue;
import app.presentation.ActionMode;
import app.presentation.CriterionUiModel;
import app.wizard.navigation.NavigationAction;

import recycler.ItemHolder;

import support.CriterionRowDependencies;

import views.EditTextHelper;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class CriterionViewBinder implements ItemBinder {
    public final CriterionRowDependencies viewModel;

    public CriterionViewBinder(CriterionRowDependencies rowDependencies) {
        this.viewModel = rowDependencies;
    }

    /**
     * Each button view comes from a LazyValue and is read through getValue at every use.
     */
    public final void bind(CriterionViewHolder criterionViewHolder, CriterionUiModel criterionUiModel, Set payloads) {
        LazyValue deleteButton = criterionViewHolder.deleteButton;
        ((View) deleteButton.getValue()).setOnClickListener(new ClickHandler(this, criterionUiModel, 0));
        LazyValue editButton = criterionViewHolder.editButton;
        ((View) editButton.getValue()).setOnClickListener(new FocusClickListener(criterionViewHolder, 0));
        criterionViewHolder.getActionView().setOnClickListener(new FocusClickListener(criterionViewHolder, 1));
        LazyValue cancelButton = criterionViewHolder.cancelButton;
        ((View) cancelButton.getValue()).setOnClickListener(new ClickHandler(criterionViewHolder, criterionUiModel, 1));
        ActionMode actionMode = criterionUiModel.actionMode;
        // EDITING shows action and cancel and hides edit and delete; every other mode does the
        // reverse.
        if (actionMode == ActionMode.EDITING) {
            ((View) editButton.getValue()).setVisibility(View.GONE);
            ((View) deleteButton.getValue()).setVisibility(View.GONE);
            criterionViewHolder.getActionView().setVisibility(View.VISIBLE);
            ((View) cancelButton.getValue()).setVisibility(View.VISIBLE);
        } else {
            ((View) editButton.getValue()).setVisibility(View.VISIBLE);
            ((View) deleteButton.getValue()).setVisibility(View.VISIBLE);
            criterionViewHolder.getActionView().setVisibility(View.GONE);
            ((View) cancelButton.getValue()).setVisibility(View.GONE);
        }
        // A full rebind, or a payload that changed the title, refreshes the text.
        boolean titleChanged = payloads.isEmpty();
        if (!titleChanged) {
            for (Object payload : payloads) {
                if (payload instanceof CriteriaDiff && ((CriteriaDiff) payload).title) {
                    titleChanged = true;
                    break;
                }
            }
        }
        EditText editText = criterionViewHolder.editText;
        // Text is left alone in EDITING mode, so a rebind during typing keeps what the user typed.
        if (actionMode == ActionMode.VIEWING && titleChanged) {
            // This clearAction is in place only while setText runs; the CommitAction set below
            // replaces it before bind returns.
            criterionViewHolder.clearAction = new NavigationAction(11);
            editText.setText(criterionUiModel.title);
        }
        // The field is made editable on every bind, whatever the mode.
        EditTextHelper.setEditable(editText, true);
        // A new listener for each bind captures the current model, so focus handling sees the
        // title of the latest bind.
        editText.setOnFocusChangeListener(new FocusChangeListener(this, criterionUiModel, editText, 0));
        criterionViewHolder.clearAction = new CommitAction(this, criterionUiModel, criterionViewHolder, 0);
        // The action button is enabled only when the model allows renaming the title.
        criterionViewHolder.getActionView().setEnabled(criterionUiModel.enableRenameTitleAction);
    }

    @Override
    public final void bind(ItemHolder holder, Object item, Set payloads) {
        bind((CriterionViewHolder) holder, (CriterionUiModel) item, payloads);
    }

    @Override
    public final void bind(ItemHolder holder, Object item) {
        CriterionViewHolder criterionViewHolder = (CriterionViewHolder) holder;
        CriterionUiModel criterionUiModel = (CriterionUiModel) item;
        // An empty set is passed as the payload set. The three-argument bind treats an empty set as a
        // full rebind and refreshes the title.
        bind(criterionViewHolder, criterionUiModel, EmptySet.INSTANCE);
    }
}
