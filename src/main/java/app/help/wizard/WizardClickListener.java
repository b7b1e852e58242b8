/*
 * Click handler for the criteria editor's save and next actions. The bound view's activated state
 * decides what happens: when it is active the current text goes to the view model's saveCriterion,
 * and when it is inactive the text input layout blinks as an error cue. Kind 0 treats a blank
 * field as "go on" and does not save it. Any other kind saves whatever text is present, and the
 * two kinds pass different CriterionSavedAction follow-ups.
 */
package app.help.wizard;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.decision.CriteriaEditorViewModel;
import app.decision.CriterionSavedAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ViewErrorBlinker;

import events.LiveEvents;

public final class WizardClickListener implements View.OnClickListener {
    public final int kind;
    public final CriteriaFragment fragment;
    /**
     * Holds the view this listener was attached to, which is the view passed to setOnClickListener
     * in WizardLambda, so its activated flag reflects the latest CriteriaActionsUiModel.
     */
    public final View boundView;

    public WizardClickListener(CriteriaFragment fragment, View boundView, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.boundView = boundView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CriteriaFragment criteriaFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // getClass on a null fragment throws NullPointerException here, before any view
                // work starts.
                criteriaFragment.getClass();
                View view2 = this.boundView;
                // Activation is set from outside this class. An inactive view means the action is
                // unavailable, and the click only shows an error blink.
                if (view2.isActivated()) {
                    CriteriaEditorViewModel viewModel = criteriaFragment.getViewModel();
                    String editTextValue = criteriaFragment.getEditTextValue();
                    // Only kind 0 checks the text before saving. A blank field saves nothing and goes
                    // on at once (the view model's nextEvent, its "next" event).
                    if (!StringsKt.isBlank(editTextValue)) {
                        // For example, typing "Price" saves it with follow-up kind 0. Typing
                        // spaces only skips the save and fires the next event instead.
                        viewModel.saveCriterion(editTextValue, new CriterionSavedAction(viewModel, 0));
                    } else {
                        LiveEvents.trigger(viewModel.nextEvent);
                    }
                } else {
                    ViewErrorBlinker blinker = criteriaFragment.viewErrorBlinker;
                    if (blinker != null) {
                        blinker.blink((TextInputLayout) criteriaFragment.textInputLayout$delegate.getValue());
                    } else {
                        // The blinker is injected by WizardFragmentBase. Without that injection,
                        // an inactive click throws instead of blinking.
                        Intrinsics.throwUninitializedPropertyAccessException("viewErrorBlinker");
                        throw null;
                    }
                }
                return;
            default:
                // Any kind other than 0 lands here. WizardLambda kind 6 attaches it with kind 1.
                criteriaFragment.getClass();
                View view3 = this.boundView;
                if (view3.isActivated()) {
                    CriteriaEditorViewModel viewModel2 = criteriaFragment.getViewModel();
                    String editTextValue = criteriaFragment.getEditTextValue();
                    // Saves without the check. The follow-up is CriterionSavedAction kind 1, not kind
                    // 0.
                    viewModel2.saveCriterion(editTextValue, new CriterionSavedAction(viewModel2, 1));
                } else {
                    ViewErrorBlinker blinker2 = criteriaFragment.viewErrorBlinker;
                    if (blinker2 != null) {
                        // The error blink works the same as in the kind 0 branch.
                        blinker2.blink((TextInputLayout) criteriaFragment.textInputLayout$delegate.getValue());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewErrorBlinker");
                        throw null;
                    }
                }
                return;
        }
    }
}
