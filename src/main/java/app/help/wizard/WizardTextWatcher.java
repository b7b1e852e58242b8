package app.help.wizard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.decision.CriteriaEditorViewModel;
import app.decision.NewDecisionViewModel;
import app.decision.MappingFunction;
import app.decision.RealmConfigurator;
import app.decision.OptionsViewModel;
import elteren.ElteRenSection;
import app.main.ViewBinder;
import app.menu.MenuHandler;
import preferences.PreferenceBooleanAccess;
import app.coroutine.ContinuationContext;
import criteria.CriterionViewHolder;
import criteria.OptionViewHolder;

/* used by SearchView's own text watcher, kept in a comment in onTextChanged:
import androidx.appcompat.widget.SearchView.OnQueryTextListener;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One TextWatcher shared by several screens. The target's type depends on kind. Kind 0 is a
 * CriteriaFragment, 1 a DecisionEditFragment, 2 an OptionEditFragment, 3 a CriterionViewHolder
 * and 4 an OptionViewHolder. Any other kind is a SearchView. A mismatched target throws
 * ClassCastException on the first edit.
 */
public final class WizardTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public WizardTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Kinds 0 to 4 act only after the text has changed. The SearchView kind acts only in
        // onTextChanged.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                CriteriaEditorViewModel viewModel = ((CriteriaFragment) target).getViewModel();
                String criterionTitle = editable.toString();
                Intrinsics.checkNotNullParameter(criterionTitle, "criterionTitle");
                viewModel.validateName(criterionTitle);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "s");
                NewDecisionViewModel newDecisionViewModel = ((DecisionEditFragment) target).getViewModel();
                String decisionTitle = editable.toString();
                Intrinsics.checkNotNullParameter(decisionTitle, "decisionTitle");
                // The flag is updated before query is stored and both help sections are refreshed.
                // All of this runs on every keystroke.
                newDecisionViewModel.hasTitleLiveData.setValue(!StringsKt.isBlank(decisionTitle));
                newDecisionViewModel.decisionTitle = decisionTitle;
                ElteRenSection matrixSection = ElteRenSection.HELP_WIZARD_NEW_DECISION_MATRIX;
                MappingFunction matrixMapping = new MappingFunction(0);
                RealmConfigurator matrixHelpUpdate = new RealmConfigurator(newDecisionViewModel, matrixMapping, matrixSection, 0);
                ContinuationContext repository = newDecisionViewModel.executor;
                PreferenceBooleanAccess option = newDecisionViewModel.readHelpSeen;
                repository.updateHelpSection(option, matrixSection, matrixHelpUpdate);
                ElteRenSection randomSection = ElteRenSection.HELP_WIZARD_NEW_DECISION_RANDOM;
                MappingFunction randomMapping = new MappingFunction(1);
                // The second help section gets its own MappingFunction and the same option access.
                repository.updateHelpSection(option, randomSection, new RealmConfigurator(newDecisionViewModel, randomMapping, randomSection, 0));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(editable, "s");
                OptionsViewModel optionsViewModel = ((OptionsFragment) target).getViewModel();
                String optionTitle = editable.toString();
                Intrinsics.checkNotNullParameter(optionTitle, "optionTitle");
                optionsViewModel.validateName(optionTitle);
                return;
            case 3:
                ((CriterionViewHolder) target).clearAction.invoke();
                return;
            case 4:
                ((OptionViewHolder) target).clearAction.invoke();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Does nothing for any kind.
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
/* androidx.appcompat SearchView's own text watcher (its private members, so it can't run from here):
                // Search view query changes: update the icons and forward the new query
                SearchView searchView = (SearchView) this.target;
                Editable text = searchView.mSearchSrcTextView.getText();
                boolean isEmpty = TextUtils.isEmpty(text);
                searchView.mUserQuery = text;
                searchView.updateSubmitButton(!isEmpty);
                boolean z = searchView.mVoiceButtonEnabled;
                int i5 = 0;
                // 8 and 0 are View.GONE and View.VISIBLE. The second visibility change is VISIBLE
                // only when all three conditions hold.
                int i6 = 8;
                if (z && !searchView.mIconified && isEmpty) {
                    searchView.mGoButton.setVisibility(8);
                    i6 = 0;
                }
                searchView.mVoiceButton.setVisibility(i6);
                searchView.updateCloseButton();
                searchView.updateSubmitArea();
                OnQueryTextListener listener = searchView.mOnQueryChangeListener;
                // The listener fires only when the text differs from the value stored at the end
                // of the previous call.
                if (listener != null && !TextUtils.equals(charSequence, searchView.mOldQueryText)) {
                    String obj = charSequence.toString();
                    ContinuationContext continuationContext = (ContinuationContext) listener;
                    MenuHandler menuHandler = (MenuHandler) continuationContext.first;
                    View view = menuHandler.anchorView;
                    if (view != null && view.isShown()) {
                        i5 = 1;
                    }
                    // The query is forwarded only while the anchor view is shown and
                    // ignoreQueryChanges is false.
                    if (((J5.t_2) continuationContext.second).d && i5 != 0 && !menuHandler.ignoreQueryChanges) {
                        if (obj == null) {
                            obj = "";
                        }
                        ((ViewBinder) menuHandler.host.queryListener).invoke(obj);
                        if (obj == null) {
                            obj = "";
                        }
                        menuHandler.lastQuery = obj;
                    }
                }
                // The text is stored even when it was not forwarded. A change ignored while the
                // anchor was hidden is therefore never resent for that same text.
                searchView.mOldQueryText = charSequence.toString();
*/
                return;
        }
    }
}
