/*
 * Click listener for the criteria-scores screen. Kind 0 asks the shared wizard view model to move
 * to the next step for the current decision, and any other kind goes back through the screen view
 * model's navigator.
 */
package app.help.wizard;

import android.view.View;

import app.decision.WizardViewModel;
import app.destination.NextStepDestination;

public final class WizardButtonListener implements View.OnClickListener {
    public final int kind;
    public final CriteriaScoresFragment fragment;

    public WizardButtonListener(CriteriaScoresFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WizardBaseFragment wizardBaseFragment = this.fragment;
                WizardViewModel sharedViewModel = wizardBaseFragment.getSharedViewModel();
                String decisionId = wizardBaseFragment.getDecisionId();
                // The decision id is read at click time and wrapped in a NextStepDestination
                // before it is emitted to the shared view model.
                sharedViewModel.emit(new NextStepDestination(decisionId));
                return;
            default:
                // Every kind other than 0, including the kind 1 used for the back button, goes
                // back.
                this.fragment.getViewModel().navigator.goBack();
                return;
        }
    }
}
