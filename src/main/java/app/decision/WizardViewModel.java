package app.decision;

import app.coroutine.ContinuationContext;
import app.decision.domain.DecisionQueryHandler;
import app.decision.event.DismissedEvent;
import app.decision.event.ToggleEvent;
import app.livedata.ScopedBinder;
import app.livedata.SingleLiveEvent;

/**
 * Routes add, remove, enable and disable requests through context and publishes every outcome on
 * eventStream.
 */
public final class WizardViewModel extends ScopedBinder {
    public final DecisionQueryHandler addAction;
    public final DecisionQueryHandler disableAction;
    public final DecisionQueryHandler enableAction;
    public final SingleLiveEvent eventStream;
    public final ContinuationContext context;
    public final DecisionQueryHandler removeAction;

    public WizardViewModel(ContinuationContext context, DecisionQueryHandler addAction, DecisionQueryHandler removeAction, DecisionQueryHandler enableAction, DecisionQueryHandler disableAction) {
        super(context);
        this.context = context;
        this.addAction = addAction;
        this.removeAction = removeAction;
        this.enableAction = enableAction;
        this.disableAction = disableAction;
        this.eventStream = new SingleLiveEvent();
    }

    public final void emit(ToggleEvent event) {
        this.eventStream.setValue(event);
    }

    public final void onToggle(String str, boolean isOnChecked) {
        // Disabling runs only for a checked toggle with a non-null id.
        if (isOnChecked && str != null) {
            ContinuationContext.run(this.context, this.disableAction, str);
        }
        // Dismissal is emitted in every case, whether or not the disable request was sent.
        emit(DismissedEvent.INSTANCE);
    }

    /** The new decision is saved: its options come next. */
    public final void onNewDecisionNext(String decisionId) {
        emit(new app.destination.OptionsDestination(decisionId));
    }

    /** The wizard screens' name for onToggle: close the wizard, deleting the draft or not. */
    public final void toggleEnabled(String decisionId, boolean deleteDraft) {
        onToggle(decisionId, deleteDraft);
    }

    /** Runs a query of the wizard's navigation (isMatrix, option count...) for the callback. */
    public final void execute(app.coroutine.BaseContinuation query, Object input, kotlin.jvm.functions.Function1 callback) {
        context.execute(query, input, callback);
    }
}
