/*
 * Handles three kinds of tap on the results screen, chosen by type: 0 posts a navigation event to
 * the view model, 1 spins the wheel on the last rendered random decision, and every other value
 * clears that decision's history. ResultsViewBinder attaches type 0 to the extended button, 1 to
 * the roulette and 2 to a text view.
 */
package app.results;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.decision.model.RandomDecision;
import app.navigation.NavigationEvent;

public final class ResultsClickListener implements View.OnClickListener {
    public final int type;
    public final DecisionFragment fragment;

    public ResultsClickListener(DecisionFragment decisionFragment, int type) {
        this.type = type;
        this.fragment = decisionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                WheelViewModel wheelViewModel = this.fragment.getDecisionViewModel();
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                wheelViewModel.resultEvent.setValue(navigationEvent);
                return;
            }
            case 1: {
                DecisionFragment decisionFragment = this.fragment;
                WheelViewModel wheelViewModel = decisionFragment.getDecisionViewModel();
                RandomDecision randomDecision = decisionFragment.randomResult;
                // randomResult is set only when ResultsStateRenderer renders a RandomDecision, so
                // a tap before that throws UninitializedPropertyAccessException.
                if (randomDecision == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("randomResult");
                    throw null;
                }
                // nextFloat is in [0, 1), so the velocity falls in (-130, -100]; a draw of 0.5
                // gives -100 - 15 = -115, and it is set before spin is called.
                wheelViewModel.velocity = -100.0F - ((kotlin.random.Random) wheelViewModel.random.getValue()).nextFloat() * 30.0F;
                wheelViewModel.spin(randomDecision);
                return;
            }
            default: {
                DecisionFragment decisionFragment = this.fragment;
                WheelViewModel wheelViewModel = decisionFragment.getDecisionViewModel();
                RandomDecision randomDecision = decisionFragment.randomResult;
                if (randomDecision == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("randomResult");
                    throw null;
                }
                String string = decisionFragment.requireArguments().getString("decisionId");
                // The id comes from the fragment arguments under decisionId; without it the tap
                // fails with IllegalArgumentException before anything is cleared.
                if (string == null) {
                    throw new IllegalArgumentException("Decision ID not provided.");
                }
                ResultSaveCallback resultSaveCallback = new ResultSaveCallback(wheelViewModel, randomDecision, 0);
                wheelViewModel.execute(wheelViewModel.clearHistoryUseCase, string, resultSaveCallback);
                return;
            }
        }
    }
}
