package app.help.wizard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.decision.CriteriaEditorViewModel;
import app.decision.ItemViewModel;
import app.decision.MappingFunction;
import app.decision.RealmConfigurator;
import app.decision.ToggleViewModel;
import elteren.ElteRenSection;
import app.main.ViewBinder;
import app.menu.MenuHandler;
import preferences.PreferenceBooleanAccess;
import app.coroutine.ContinuationContext;
import criteria.CriterionViewHolder;
import criteria.OptionViewHolder;

/* the SearchView kind's query listener (a library internal, not in the build):
import n.b1_2;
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

    public WizardTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kinds 0 to 4 act only after the text has changed. The SearchView kind acts only in
        // onTextChanged.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                CriteriaEditorViewModel viewModel = ((CriteriaFragment) obj2).getViewModel();
                String obj3 = editable.toString();
                Intrinsics.checkNotNullParameter(obj3, "criterionTitle");
                viewModel.validateName(obj3);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "s");
                ItemViewModel viewModel2 = ((DecisionEditFragment) obj2).getViewModel();
                String obj4 = editable.toString();
                Intrinsics.checkNotNullParameter(obj4, "decisionTitle");
                // The flag is updated before query is stored and both help sections are refreshed.
                // All of this runs on every keystroke.
                viewModel2.messageLiveData.setValue(!StringsKt.isBlank(obj4));
                viewModel2.decisionTitle = obj4;
                ElteRenSection elteRenSection = ElteRenSection.HELP_WIZARD_NEW_DECISION_MATRIX;
                MappingFunction tMappingFunction = new MappingFunction(0);
                RealmConfigurator folderReposit = new RealmConfigurator(viewModel2, tMappingFunction, elteRenSection, 0);
                ContinuationContext repository = viewModel2.repository;
                PreferenceBooleanAccess option = viewModel2.itemsNavigator;
                repository.updateHelpSection(option, elteRenSection, folderReposit);
                ElteRenSection elteRenSection2 = ElteRenSection.HELP_WIZARD_NEW_DECISION_RANDOM;
                MappingFunction tMappingFunction2 = new MappingFunction(1);
                // The second help section gets its own MappingFunction and the same option access.
                repository.updateHelpSection(option, elteRenSection2, new RealmConfigurator(viewModel2, tMappingFunction2, elteRenSection2, 0));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(editable, "s");
                ToggleViewModel viewModel3 = ((OptionsFragment) obj2).getViewModel();
                String obj5 = editable.toString();
                Intrinsics.checkNotNullParameter(obj5, "optionTitle");
                viewModel3.toggleAction(obj5);
                return;
            case 3:
                ((CriterionViewHolder) obj2).clearAction.invoke();
                return;
            case 4:
                ((OptionViewHolder) obj2).clearAction.invoke();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Does nothing for any kind.
        int i4 = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
/* androidx.appcompat SearchView's own text watcher (library internals under scrambled names), not in the build:
                // Search view query changes: update the icons and forward the new query
                SearchView searchView = (SearchView) this.target;
                Editable text = searchView.s.getText();
                boolean isEmpty = TextUtils.isEmpty(text);
                searchView.d0 = text;
                searchView.x(!isEmpty);
                boolean z = searchView.b0;
                int i5 = 0;
                // 8 and 0 are View.GONE and View.VISIBLE. The second visibility change is VISIBLE
                // only when all three conditions hold.
                int i6 = 8;
                if (z && !searchView.R && isEmpty) {
                    searchView.x.setVisibility(8);
                    i6 = 0;
                }
                searchView.z.setVisibility(i6);
                searchView.t();
                searchView.w();
                b1_2 listener = searchView.N;
                // The listener fires only when the text differs from the value stored at the end
                // of the previous call.
                if (listener != null && !TextUtils.equals(charSequence, searchView.c0)) {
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
                searchView.c0 = charSequence.toString();
*/
                return;
        }
    }
}
