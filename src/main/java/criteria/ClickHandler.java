/*
 * Handles taps on the buttons of criterion and option rows, with mode picking the action. Mode 0
 * dispatches a delete of the criterion by its title. Mode 1 discards edits to a criterion title
 * and drops focus. Other modes restore an option's title and move focus to the view above.
 */
package criteria;

import android.view.View;
import android.widget.EditText;

import app.decision.CriteriaEditorViewModel;
import app.decision.CriteriaSaveCallback;
import app.decision.domain.DeleteCriterionData;
import app.help.wizard.ScreenDependencyProvider;
import app.provider.LazyValue;
import app.presentation.CriterionUiModel;
import app.presentation.OptionUiModel;

import model.UiModel;

import support.CriterionRowDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final UiModel data;

    public ClickHandler(Object owner, UiModel data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CriterionRowDependencies rowDependencies = ((CriterionViewBinder) this.owner).viewModel;
                String title = ((CriterionUiModel) this.data).title;
                CriteriaEditorViewModel criteriaEditorViewModel = (CriteriaEditorViewModel) ((LazyValue) rowDependencies.viewModels).getValue();
                // Read before dispatch so the callback gets the screen's text as it was at the
                // tap.
                String editTextValue = ((ScreenDependencyProvider) rowDependencies.provider).screen.getEditTextValue();
                String decisionId = criteriaEditorViewModel.decisionId;
                // An unset decisionId raises Kotlin's uninitialized-property exception; the throw
                // null after it is never reached.
                if (decisionId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("decisionId");
                    throw null;
                }
                // The criterion to delete is identified only by its title.
                DeleteCriterionData intent = new DeleteCriterionData(decisionId, title);
                CriteriaSaveCallback resultBlock = new CriteriaSaveCallback(criteriaEditorViewModel, editTextValue, 2);
                criteriaEditorViewModel.eventDispatcher.dispatch(criteriaEditorViewModel.deleteCriterion, intent, resultBlock);
                return;
            }
            case 1: {
                CriterionViewHolder criterionViewHolder = (CriterionViewHolder) owner;
                // Restoring the model title throws away the typed text before focus is cleared.
                criterionViewHolder.editText.setText(((CriterionUiModel) data).title);
                // Clearing focus runs the focus-loss branch of the FocusChangeListener installed
                // by CriterionViewBinder, which then reads the restored title.
                criterionViewHolder.editText.clearFocus();
                return;
            }
            default: {
                EditText editText = ((OptionViewHolder) this.owner).getEditText();
                editText.setText(((OptionUiModel) this.data).title);
                // Focus moves off the field only when a view is found above it.
                View viewAbove = editText.focusSearch(View.FOCUS_UP);
                if (viewAbove != null) {
                    viewAbove.requestFocus();
                }
                return;
            }
        }
    }
}
