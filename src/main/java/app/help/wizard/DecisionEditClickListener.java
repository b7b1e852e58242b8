/*
 * Runs one control's action on the new-decision step, chosen by the id fixed at construction. The
 * save branches read the fragment's arguments and title and give the view model's executor either
 * an UpdateDecision with a ResponseCallback, or a NewMatrixDecision or NewRandomDecision with a
 * DecisionStateObserver. The help branches replace helpLiveData's model and, when the bubble ends
 * up shown, pass its section to markHelpSeen. Only the fragment and the id are kept, so one
 * instance per control is enough.
 */
package app.help.wizard;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import app.decision.DecisionStateObserver;
import app.decision.NewDecisionViewModel;
import app.decision.ResponseCallback;
import app.decision.domain.NewMatrixDecision;
import app.decision.domain.NewRandomDecision;
import app.decision.domain.UpdateDecision;
import decision.DecisionType;
import app.model.HelpAction;
import app.model.ShownHelpAction;
import app.presentation.NewDecisionHelpUiModel;
import app.coroutine.ContinuationContext;
import elteren.ElteRenSection;

/**
 * Click listener for a DecisionEditFragment. Id 2 saves as MATRIX, 1 toggles the matrix help, 0
 * toggles the random help, and any other id saves as RANDOM.
 */
public final class DecisionEditClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life; for example the random button's 3 matches no case and takes
     * default.
     */
    public final int actionId;
    public final DecisionEditFragment fragment;

    public DecisionEditClickListener(DecisionEditFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Default stands between cases 1 and 0, but Java matches cases by value, not position, so
        // id 0 still reaches case 0.
        switch (this.actionId) {
            case 2:

                DecisionEditFragment decisionEditFragment = this.fragment;


                // Throws NullPointerException for a null view before the fragment is touched.
                Intrinsics.checkNotNull(view);


                // getClass() is only a null check here: a null fragment field throws
                // NullPointerException.
                decisionEditFragment.getClass();


                // An activated view means the save may proceed. Otherwise the title input blinks
                // and nothing is saved.
                if (view.isActivated()) {
                    NewDecisionViewModel viewModel = decisionEditFragment.getViewModel();
                    // requireArguments throws IllegalStateException if the fragment has no
                    // arguments; without a decisionId key this is null and the create path runs.
                    String decisionId = decisionEditFragment.getDecisionId();
                    // The title input's text at the moment of the click; this method checks no
                    // blankness itself, leaving that to the activation gate.
                    String decisionTitle = decisionEditFragment.getDecisionTitle();
                    Intrinsics.checkNotNullParameter(decisionTitle, "decisionTitle");
                    // With an id the existing decision is updated; without one a new matrix
                    // decision is created through createMatrixDecision.
                    if (decisionId != null) {


                        // An earlier save puts the id into the arguments, so a second tap on the
                        // same step updates that decision instead of creating another.
                        UpdateDecision updateDecision = new UpdateDecision(decisionId, decisionTitle, DecisionType.MATRIX, false);
                        // The ResponseCallback's last argument is 1 for the matrix save and 0 for
                        // the random save.
                        ResponseCallback responseCallback = new ResponseCallback(viewModel, decisionId, 1);
                        // Update and create share viewModel.executor but not their handler:
                        // ResponseCallback is given the id, while the create path's
                        // DecisionStateObserver gets only its code.
                        viewModel.executor.execute(viewModel.resultMapper, updateDecision, responseCallback);
                    } else {
                        NewMatrixDecision newMatrixDecision = new NewMatrixDecision(decisionTitle);
                        // Differs from the default branch's create path only in input type, use
                        // case and observer code, 2 here and 3 there.
                        viewModel.executor.execute(viewModel.createMatrixDecision, newMatrixDecision, new DecisionStateObserver(viewModel, 2));
                    }
                    Unit unit = Unit.INSTANCE;
                } else {
                    ContinuationContext errorBlinker = decisionEditFragment.viewErrorBlinker;
                    // viewErrorBlinker must be set whenever the view is not activated. Otherwise
                    // throw null ends the click with a NullPointerException.
                    if (errorBlinker == null) {
                        // throwUninitializedPropertyAccessException always throws, naming
                        // viewErrorBlinker in its message.
                        Intrinsics.throwUninitializedPropertyAccessException("viewErrorBlinker");
                        throw null;
                    }

                    EditText editText1 = decisionEditFragment.getTitleInput();


                    errorBlinker.blink(editText1);
                    break;
                }
                break;
            case 1:

                DecisionEditFragment decisionEditFragment2 = this.fragment;


                NewDecisionViewModel viewModel2 = decisionEditFragment2.getViewModel();

                // LiveData.getValue and setValue belong on the main thread, where click listeners
                // run; setValue throws if called from another thread.
                MutableLiveData helpState = viewModel2.helpLiveData;
                Object currentValue = helpState.getValue();


                // helpLiveData must already hold a model before help can be toggled; a null value
                // throws IllegalArgumentException.
                if (currentValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                // A value of any other type posted to helpLiveData would fail this cast with
                // ClassCastException.
                NewDecisionHelpUiModel newDecisionHelpUiModel = (NewDecisionHelpUiModel) currentValue;


                HelpAction matrixAction = newDecisionHelpUiModel.matrixAction.toggle();
                // Only the toggled matrixAction is written back. Branch 0 does the same for
                // randomAction, passing null for the matrix side and 1 as the last argument.
                helpState.setValue(NewDecisionHelpUiModel.copy(newDecisionHelpUiModel, matrixAction, null, 2));

                // setValue has already stored the copy and notified active observers, such as the
                // fragment's help observer, before this read.
                NewDecisionHelpUiModel newDecisionHelpUiModel2 = (NewDecisionHelpUiModel) helpState.getValue();
                // The value is read back from helpState rather than using matrixAction, and a null
                // model counts as not shown.
                HelpAction action = newDecisionHelpUiModel2 != null ? newDecisionHelpUiModel2.matrixAction : null;
                ElteRenSection section = ElteRenSection.HELP_WIZARD_NEW_DECISION_MATRIX;


                // The section goes to markHelpSeen only when the toggle leaves the help shown;
                // hiding it records nothing.
                if (!Intrinsics.areEqual(action, ShownHelpAction.INSTANCE)) {
                    // Nothing remembers an earlier show, so showing, hiding and showing again
                    // calls markHelpSeen twice for the same section.
                    break;
                }

                ContinuationContext contSub = viewModel2.executor;


                // No handler receives the outcome, and the bubble is already shown in
                // helpLiveData, so a failed markHelpSeen changes nothing on screen.
                ContinuationContext.executeIgnoringResult(contSub, viewModel2.markHelpSeen, section);
                break;
            // Mirrors case 2 with RANDOM, ResponseCallback code 0, createRandomDecision and
            // observer code 3; a change to either save path belongs in both.
            default:

                DecisionEditFragment decisionEditFragment3 = this.fragment;


                Intrinsics.checkNotNull(view);


                decisionEditFragment3.getClass();


                // Same gate as branch 2: only an activated view saves, otherwise the title input
                // blinks.
                if (view.isActivated()) {
                    NewDecisionViewModel viewModel3 = decisionEditFragment3.getViewModel();
                    String decisionId2 = decisionEditFragment3.getDecisionId();
                    String decisionTitle2 = decisionEditFragment3.getDecisionTitle();
                    Intrinsics.checkNotNullParameter(decisionTitle2, "decisionTitle");
                    // With an id the decision is updated as RANDOM with the final flag false.
                    // Without one a new random decision goes through createRandomDecision.
                    if (decisionId2 != null) {
                        // Again only a null check, on the view model this time.
                        viewModel3.getClass();
                        UpdateDecision updateDecision2 = new UpdateDecision(decisionId2, decisionTitle2, DecisionType.RANDOM, false);
                        ResponseCallback responseCallback2 = new ResponseCallback(viewModel3, decisionId2, 0);
                        viewModel3.executor.execute(viewModel3.resultMapper, updateDecision2, responseCallback2);
                    } else {


                        NewRandomDecision newRandomDecision = new NewRandomDecision(decisionTitle2);
                        DecisionStateObserver stateObserver = new DecisionStateObserver(viewModel3, 3);
                        viewModel3.executor.execute(viewModel3.createRandomDecision, newRandomDecision, stateObserver);
                    }
                    Unit unit2 = Unit.INSTANCE;
                } else {
                    ContinuationContext errorBlinker2 = decisionEditFragment3.viewErrorBlinker;
                    if (errorBlinker2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewErrorBlinker");
                        throw null;
                    }

                    EditText editText2 = decisionEditFragment3.getTitleInput();


                    // The view model is not called on this path; the blink is the only effect of
                    // the tap.
                    errorBlinker2.blink(editText2);
                    break;
                }
                break;
            case 0:

                DecisionEditFragment decisionEditFragment4 = this.fragment;


                NewDecisionViewModel viewModel4 = decisionEditFragment4.getViewModel();

                MutableLiveData helpState2 = viewModel4.helpLiveData;
                Object currentValue2 = helpState2.getValue();


                if (currentValue2 == null) {
                    // Same check as branch 1, with a different message.
                    throw new IllegalArgumentException("Help value not yet set.");
                }

                NewDecisionHelpUiModel newDecisionHelpUiModel3 = (NewDecisionHelpUiModel) currentValue2;


                // Only the random side is replaced, so toggling one bubble leaves the other as it
                // was and both can be open at once.
                helpState2.setValue(NewDecisionHelpUiModel.copy(newDecisionHelpUiModel3, null, newDecisionHelpUiModel3.randomAction.toggle(), 1));

                NewDecisionHelpUiModel newDecisionHelpUiModel4 = (NewDecisionHelpUiModel) helpState2.getValue();
                HelpAction action2 = newDecisionHelpUiModel4 != null ? newDecisionHelpUiModel4.randomAction : null;
                ElteRenSection section2 = ElteRenSection.HELP_WIZARD_NEW_DECISION_RANDOM;


                // The section is passed on only when the random help ends up shown.
                if (!Intrinsics.areEqual(action2, ShownHelpAction.INSTANCE)) {
                    break;
                }

                ContinuationContext contSub2 = viewModel4.executor;


                // Same as case 1's call, with HELP_WIZARD_NEW_DECISION_RANDOM as the section.
                ContinuationContext.executeIgnoringResult(contSub2, viewModel4.markHelpSeen, section2);
                break;
        }
    }
}
