/*
 * Keeps the state of the wizard's first step: the title typed so far, the chosen type, help-tip
 * state and one-shot events, plus the use cases that create matrix, random or stub decisions. Each
 * use case goes through executor, which runs it off the main thread and hands its result to an
 * observer on the main thread. onCloseRequested chooses what closing does from two pieces of
 * state: whether a saved decision id is pending, and whether the title is blank.
 */
package app.decision;

import androidx.lifecycle.MutableLiveData;

import app.decision.domain.DecisionQueryHandler;
import app.decision.domain.DecisionResultHandler;
import app.decision.domain.NewStubDecision;
import app.decision.domain.ResultMapper;

import app.livedata.SingleLiveEvent;

import app.presentation.CloseWizardUiModel;

import app.coroutine.ContinuationContext;

import dialog.ShareImageLayout;

import navigation.BackUiModel;

import preferences.PreferenceBooleanAccess;

import kotlin.text.StringsKt;

/**
 * Holds the state of the wizard's first step (a decision's title and type) and its one-shot navigation events.
 * decisionTitle starts empty, so closing before a title is set just closes the wizard.
 */
public final class NewDecisionViewModel extends ToggleBase {

    /**
     * The same context is also given to the superclass, so both run use cases through one
     * executor.
     */
    public final ContinuationContext executor;

    public final DecisionResultHandler createMatrixDecision;

    public final DecisionResultHandler createRandomDecision;

    public final DecisionResultHandler createStubDecision;

    public final PreferenceBooleanAccess readHelpSeen;

    public final PreferenceBooleanAccess markHelpSeen;

    public final ResultMapper resultMapper;

    public final DecisionQueryHandler errorSource;

    public final ShareImageLayout errorReporter;

    /**
     * Created without a value, like the other LiveData here, so observers get nothing until a
     * value is set.
     */
    public final MutableLiveData helpLiveData;

    public final MutableLiveData titleLiveData;

    public final MutableLiveData decisionTypeLiveData;

    public final MutableLiveData hasTitleLiveData;

    public final SingleLiveEvent confirmTypeChangeEvent;

    public final SingleLiveEvent openOptionsEvent;

    public final SingleLiveEvent savedDecisionIdEvent;

    public String decisionTitle;

    public NewDecisionViewModel(ContinuationContext executor, DecisionResultHandler createMatrixDecision, DecisionResultHandler createRandomDecision, DecisionResultHandler createStubDecision, PreferenceBooleanAccess readHelpSeen, PreferenceBooleanAccess markHelpSeen, ResultMapper resultMapper, DecisionQueryHandler errorSource, ShareImageLayout errorReporter) {
        super(executor);
        this.executor = executor;
        this.createMatrixDecision = createMatrixDecision;
        this.createRandomDecision = createRandomDecision;
        this.createStubDecision = createStubDecision;
        this.readHelpSeen = readHelpSeen;
        this.markHelpSeen = markHelpSeen;
        this.resultMapper = resultMapper;
        this.errorSource = errorSource;
        this.errorReporter = errorReporter;
        this.helpLiveData = new MutableLiveData();
        this.titleLiveData = new MutableLiveData();
        this.decisionTypeLiveData = new MutableLiveData();
        this.hasTitleLiveData = new MutableLiveData();
        this.confirmTypeChangeEvent = new SingleLiveEvent();
        this.openOptionsEvent = new SingleLiveEvent();
        this.savedDecisionIdEvent = new SingleLiveEvent();
        this.decisionTitle = "";
    }

    /**
     * A pending event means close only navigates back. Otherwise a blank title closes the wizard
     * without saving. A non-blank title is first saved as a new stub decision, with the result
     * passed to a DecisionStateObserver of kind 1.
     */
    @Override
    public final void onCloseRequested() {
        // Read once, so both checks and the stub use the same title.
        String title = this.decisionTitle;
        // Any value in savedDecisionIdEvent takes priority over the title check.
        if (this.savedDecisionIdEvent.getValue() == null) {
            // isBlank counts a whitespace-only title as blank: "   " closes the wizard, while "
            // Lunch " is saved as typed, spaces included.
            if (StringsKt.isBlank(title)) {
                this.events.setValue(new CloseWizardUiModel());
            } else {
                NewStubDecision newStubDecision = new NewStubDecision(title);
                DecisionStateObserver callback = new DecisionStateObserver(this, 1);
                // Example: title "Lunch" becomes NewStubDecision("Lunch"), which runs on the stub
                // use case's dispatcher; its result reaches the kind-1 observer on the main
                // thread, and on failure that observer is never called.
                this.executor.execute(this.createStubDecision, newStubDecision, callback);
            }
        } else {
            // For example, a blank title with a pending id gives BackUiModel, not
            // CloseWizardUiModel.
            this.events.setValue(new BackUiModel());
        }
    }
}
