/*
 * Click listener for the option-scores screen, with its behavior picked by kind at construction.
 * Kind 0 runs the shared view model's option-count query for this decision, using a callback that
 * carries the option index taken from the fragment arguments. Any other kind sends an event
 * through the screen's own view model.
 */
package app.help.wizard;

import android.view.View;

import app.decision.StepCallback;
import app.decision.WizardViewModel;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final OptionScoresFragment screen;

    public ClickHandler(OptionScoresFragment optionScoresFragment, int kind) {
        this.kind = kind;
        this.screen = optionScoresFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OptionScoresFragment optionScoresFragment = this.screen;
                WizardViewModel sharedViewModel = optionScoresFragment.getSharedViewModel();
                String decisionId = optionScoresFragment.getDecisionId();
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments, and a missing optionIndex key reads as 0.
                int optionIndex = optionScoresFragment.requireArguments().getInt("optionIndex");
                StepCallback stepCallback = new StepCallback(optionIndex, sharedViewModel, decisionId);
                sharedViewModel.execute(sharedViewModel.optionCountQuery, decisionId, stepCallback);
                break;
            default:
                this.screen.getViewModel().events.send();
                break;
        }
    }
}
