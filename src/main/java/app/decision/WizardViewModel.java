/*
 * Runs the wizard's queries through context and turns navigation into ToggleEvent values on
 * eventStream. closeWizard may start a deletion of the draft and then always emits DismissedEvent.
 * onNewDecisionNext emits an OptionsDestination for the saved decision. execute passes any query,
 * input and callback to context unchanged, so screens use it for checks such as option or criteria
 * counts. Every emission goes through emit, which sets the value on eventStream.
 */
package app.decision;

import app.coroutine.ContinuationContext;
import app.decision.domain.DecisionQueryHandler;
import app.decision.event.DismissedEvent;
import app.decision.event.ToggleEvent;
import app.livedata.ScopedBinder;
import app.livedata.SingleLiveEvent;

/**
 * The wizard's shared view model: runs the wizard's navigation queries and the draft's deletion through
 * context and publishes where the wizard goes next on eventStream.
 */
public final class WizardViewModel extends ScopedBinder {
    public final DecisionQueryHandler isMatrixQuery;
    public final DecisionQueryHandler deleteDecision;
    public final DecisionQueryHandler criteriaCountQuery;
    public final SingleLiveEvent eventStream;
    public final ContinuationContext context;
    public final DecisionQueryHandler optionCountQuery;

    public WizardViewModel(ContinuationContext context, DecisionQueryHandler isMatrixQuery, DecisionQueryHandler optionCountQuery, DecisionQueryHandler criteriaCountQuery, DecisionQueryHandler deleteDecision) {
        super(context);
        this.context = context;
        this.isMatrixQuery = isMatrixQuery;
        this.optionCountQuery = optionCountQuery;
        this.criteriaCountQuery = criteriaCountQuery;
        this.deleteDecision = deleteDecision;
        this.eventStream = new SingleLiveEvent();
    }

    /**
     * Every destination published by this view model passes through here, as a setValue on
     * eventStream.
     */
    public final void emit(ToggleEvent event) {
        this.eventStream.setValue(event);
    }

    public final void closeWizard(String decisionId, boolean deleteDraft) {
        // The draft is deleted only when asked and when it has an id.
        if (deleteDraft && decisionId != null) {
            // No callback is given, so nothing here waits for or reacts to the deletion's result
            // before the dismissal below is emitted.
            ContinuationContext.run(this.context, this.deleteDecision, decisionId);
        }
        // Dismissal is emitted in every case, whether or not the draft was deleted.
        emit(DismissedEvent.INSTANCE);
    }

    /** The new decision is saved: its options come next. */
    public final void onNewDecisionNext(String decisionId) {
        emit(new app.destination.OptionsDestination(decisionId));
    }

    /** The wizard screens' name for closeWizard: close the wizard, deleting the draft or not. */
    public final void toggleEnabled(String decisionId, boolean deleteDraft) {
        closeWizard(decisionId, deleteDraft);
    }

    /** Runs a query of the wizard's navigation (isMatrix, option count...) for the callback. */
    public final void execute(app.coroutine.BaseContinuation query, Object input, kotlin.jvm.functions.Function1 callback) {
        // The callback is a Function1, so it receives the query's result as its single argument.
        context.execute(query, input, callback);
    }
}
