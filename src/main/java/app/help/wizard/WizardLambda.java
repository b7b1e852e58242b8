/*
 * Bundles the CriteriaFragment UI callbacks into one Function1, with kind selecting the behaviour.
 * The callbacks observe view-model output (a reset of the title, action availability, help text,
 * next step, navigation) and bind views (buttons, the title input, the criteria list). Several
 * branches work together. Kind 7 attaches the fragment's text observer, and kind 0 detaches and
 * reattaches that same observer. Kind 1 sets the activated flags that WizardClickListener reads,
 * and points the end icon at kind 5. Each branch returns Unit.INSTANCE.
 */
package app.help.wizard;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;
import app.click.FragmentClickListener;
import app.decision.MappingFunction;
import app.decision.WizardViewModel;
import app.destination.DecisionDestination;
import app.destination.Destination;
import app.dialog.FragmentRouter;
import app.help.text.HelpTextModel;
import app.holder.DialogTexts;
import app.main.MainActivityWrapper;
import app.presentation.CriteriaActionsUiModel;
import app.wizard.navigation.AlertDialogHelper;
import app.wizard.navigation.DelayedViewUtils;
import app.wizard.navigation.DialogCallback;
import app.wizard.navigation.DialogText;
import app.wizard.navigation.DialogType;
import criteria.CriteriaAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.rendator.bestchoicemaker.ui.help.widget.HelpTextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class WizardLambda implements Function1 {
    public final int kind;
    public final CriteriaFragment fragment;

    public WizardLambda(CriteriaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CriteriaFragment criteriaFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Clears the title field without triggering the text watcher
                Unit unit = (Unit) obj;
                // Kind 0 ignores its Unit argument and acts only on the input layout.
                TextInputLayout layout = (TextInputLayout) criteriaFragment.textInputLayout$delegate.getValue();
                TextView editText = layout.getEditText();
                if (editText != null) {
                    android.text.TextWatcher wizardTextWatcher = criteriaFragment.observer;
                    // The order is remove, clear, re-add, so clearing the text does not reach the
                    // observer's afterTextChanged and does not trigger name validation.
                    editText.removeTextChangedListener(wizardTextWatcher);
                    editText.setText((CharSequence) null);
                    editText.addTextChangedListener(wizardTextWatcher);
                }
                return Unit.INSTANCE;
            case 1:
                CriteriaActionsUiModel criteriaActionsUiModel = (CriteriaActionsUiModel) obj;
                ((View) criteriaFragment.titleField$delegate.getValue()).setActivated(criteriaActionsUiModel.addCriterionActionAvailable);
                ((View) criteriaFragment.toolbarHolder$delegate.getValue()).setActivated(criteriaActionsUiModel.nextActionAvailable);
                TextInputLayout layout2 = (TextInputLayout) criteriaFragment.textInputLayout$delegate.getValue();
                boolean generateAvailable = criteriaActionsUiModel.generateCriteriaAvailable;
                // When generating is available the end icon runs WizardLambda kind 5, which
                // suggests criteria or asks first. Otherwise it gets a MappingFunction(17)
                // instead.
                layout2.setEndIconOnClickListener(new ActionClickListener(0, generateAvailable ? new WizardLambda(criteriaFragment, 5) : new MappingFunction(17)));
                // The same availability flag picks between two colour resources, resolved against
                // the layout's current theme.
                layout2.setEndIconTintList(ColorStateList.valueOf(ResourcesCompat.getColor(layout2.getResources(), generateAvailable ? 2131034240 : 2131034241, layout2.getContext().getTheme())));
                return Unit.INSTANCE;
            case 2:
                ((HelpTextModel) obj).applyTo((HelpTextView) criteriaFragment.contentView$delegate.getValue());
                return Unit.INSTANCE;
            case 3:
                Unit unit2 = (Unit) obj;
                WizardViewModel sharedViewModel = criteriaFragment.getSharedViewModel();
                String decisionId = criteriaFragment.getDecisionId();
                // Kind 3 ignores its argument and emits a DecisionDestination for the current
                // decision id, with 0 as its second argument.
                sharedViewModel.emit(new DecisionDestination(decisionId, 0));
                return Unit.INSTANCE;
            case 4:
                Destination navOptions = (Destination) obj;
                // The input layout is hidden with a delay before navigation starts.
                DelayedViewUtils.hideDelayed((TextInputLayout) criteriaFragment.textInputLayout$delegate.getValue());
                MainActivityWrapper mainActivityWrapper = (MainActivityWrapper) criteriaFragment.activityHolder$delegate.getValue();
                // stepRouter is only checked for presence here. FragmentRouter.map is
                // called statically, so the injected instance is never used.
                if (criteriaFragment.stepRouter == null) {
                    // The error names "destinationMapper", matching the property name reported
                    // when injection did not happen.
                    Intrinsics.throwUninitializedPropertyAccessException("destinationMapper");
                    throw null;
                }
                Intrinsics.checkNotNull(navOptions);
                FragmentRouter.map(navOptions).navigate(mainActivityWrapper.activity);
                return Unit.INSTANCE;
            case 5:
                View it = (View) obj;
                BaseListAdapter adapter = criteriaFragment.criteriaAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("criteriaAdapter");
                    throw null;
                }
                // With zero rows the suggestion runs at once. For example, an empty list calls
                // suggestCriteria, while a list with two criteria opens the dialog first.
                if (adapter.getDataCount() == 0) {
                    criteriaFragment.getViewModel().suggestCriteria();
                } else {
                    // Ask for confirmation before replacing the existing criteria
                    DialogText titleText = DialogTexts.createWithResources(2131886366, criteriaFragment);
                    DialogText messageText = DialogTexts.createWithResources(2131886365, criteriaFragment);
                    AlertDialogHelper alertDialogHelper = criteriaFragment.dialogPresenter;
                    if (alertDialogHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogPresenter");
                        // Thrown when WizardFragmentBase.inject never assigned the presenter.
                        throw null;
                    }
                    // Four text resources, the STANDARD dialog type and two callback objects are
                    // passed. ScreenDependencyProvider receives the fragment and kind 2.
                    alertDialogHelper.showDialog(titleText, messageText, DialogTexts.createWithResources(2131886163, criteriaFragment), DialogType.STANDARD, DialogTexts.createWithResources(2131886164, criteriaFragment), new DialogCallback(8), new ScreenDependencyProvider(criteriaFragment, 2));
                }
                return Unit.INSTANCE;
            case 6:
                View bindView = (View) obj;
                Intrinsics.checkNotNullParameter(bindView, "$this$bindView");
                // Kind 6 wires a click listener with kind 1, which saves even blank text.
                bindView.setOnClickListener(new WizardClickListener(criteriaFragment, bindView, 1));
                return Unit.INSTANCE;
            case 7:
                TextInputLayout bindView2 = (TextInputLayout) obj;
                Intrinsics.checkNotNullParameter(bindView2, "$this$bindView");
                // Kind 7 shows the layout with a delay.
                DelayedViewUtils.showDelayed(bindView2);
                TextView editText2 = bindView2.getEditText();
                // Throws if the TextInputLayout has no EditText, because the observer must be
                // attached for kind 0's detach and reattach to mean anything.
                Intrinsics.checkNotNull(editText2);
                editText2.addTextChangedListener(criteriaFragment.observer);
                return Unit.INSTANCE;
            case 8:
                View bindView3 = (View) obj;
                Intrinsics.checkNotNullParameter(bindView3, "$this$bindView");
                // The click is handed to FragmentClickListener with kind 6 and this fragment.
                bindView3.setOnClickListener(new FragmentClickListener(6, criteriaFragment));
                return Unit.INSTANCE;
            case 9:
                RecyclerView bindView4 = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(bindView4, "$this$bindView");
                // Nested scrolling is disabled on the criteria list.
                ViewCompat.setNestedScrollingEnabled(bindView4, false);
                CriteriaAdapter criterionFlow = criteriaFragment.criteriaAdapter;
                if (criterionFlow == null) {
                    // The adapter must already be injected by WizardFragmentBase, or binding the
                    // list throws.
                    Intrinsics.throwUninitializedPropertyAccessException("criteriaAdapter");
                    throw null;
                }
                bindView4.setAdapter(criterionFlow);
                // requireContext() runs after the adapter is attached and before the layout manager is set.
                criteriaFragment.requireContext();
                bindView4.setLayoutManager(new LinearLayoutManager(criteriaFragment.requireContext()));
                return Unit.INSTANCE;
            default:
                View bindView5 = (View) obj;
                Intrinsics.checkNotNullParameter(bindView5, "$this$bindView");
                // Every kind above 9, and any other unmatched kind, binds a click listener with
                // kind 0, which skips saving blank text.
                bindView5.setOnClickListener(new WizardClickListener(criteriaFragment, bindView5, 0));
                return Unit.INSTANCE;
        }
    }
}
