/*
 * Provides four zero-argument actions over a DecisionEditFragment, with the branch fixed by the
 * actionId given at construction. Id 0 builds the close handler, 1 wraps the decision arguments in
 * a list, 2 wraps the host activity in a MainActivityGuard, and any other id saves the decision.
 * ViewActions creates id 3 as the last callback it passes to showDialog, so that save runs from
 * its dialog.
 */
package app.help.wizard;

import kotlin.jvm.internal.Intrinsics;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collections;
import app.decision.NewDecisionViewModel;
import app.decision.ResponseCallback;
import app.decision.domain.UpdateDecision;
import app.decisions.DecisionArguments;
import decision.DecisionType;
import app.geometry.GeometryUtils;
import app.main.MainActivityGuard;

public final class ActionProvider implements Function0 {
    public final int actionId;
    public final DecisionEditFragment fragment;

    public ActionProvider(DecisionEditFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:

                DecisionEditFragment decisionEditFragment = this.fragment;
                // Only closeHandlerProvider is checked for null; the handler itself comes from
                // GeometryUtils.closeHandler.
                if (decisionEditFragment.closeHandlerProvider != null) {


                    return GeometryUtils.closeHandler(decisionEditFragment);
                }


                // Reached only when closeHandlerProvider is null; the helper throws, so the throw
                // null after it only ends the case.
                Intrinsics.throwUninitializedPropertyAccessException("closeHandlerProvider");


                throw null;
            case 1:

                // The cast assumes closeHandler's getValue yields DecisionArguments; singletonList
                // returns an immutable list with one element.
                DecisionArguments decisionArguments = (DecisionArguments) this.fragment.closeHandler.getValue();


                return Collections.singletonList(decisionArguments);
            case 2:
                // Both casts assume the host is a WizardHost and a MainActivity; any other host
                // throws ClassCastException.
                WizardHost activity = (WizardHost) this.fragment.requireHostActivity();


                MainActivity mainActivity = (MainActivity) activity;


                return new MainActivityGuard(mainActivity);
            default:

                DecisionEditFragment decisionEditFragment2 = this.fragment;


                NewDecisionViewModel viewModel = decisionEditFragment2.getViewModel();


                String decisionId = decisionEditFragment2.getDecisionId();


                String decisionTitle = decisionEditFragment2.getTitleInput().getText().toString();
                Intrinsics.checkNotNullParameter(decisionTitle, "decisionTitle");


                // Without a decisionId nothing is saved, but Unit is still returned, so the caller
                // gets the same result either way.
                if (decisionId != null) {


                    // Saved as RANDOM with the final flag true, where DecisionEditClickListener passes false.
                    UpdateDecision updateDecision = new UpdateDecision(decisionId, decisionTitle, DecisionType.RANDOM, true);
                    ResponseCallback responseCallback = new ResponseCallback(viewModel, decisionId, 0);
                    // The save runs through the view model's executor with its resultMapper; the
                    // ResponseCallback is built from the view model, the id and 0.
                    viewModel.executor.execute(viewModel.resultMapper, updateDecision, responseCallback);
                }
                return Unit.INSTANCE;
        }
    }
}
