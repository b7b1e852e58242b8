/*
 * Holds only the id of the finished decision; as a ToggleEvent it can be published through
 * WizardViewModel.emit.
 */
package app.decision.event;

/**
 * The last option is scored and the decision has several criteria: the wizard is done, go to the
 * results (EnableCallback mode 1; with a single criterion it is a DisabledEvent).
 */
public final class UpdatedEvent extends ToggleEvent {
    public final String decisionId;

    public UpdatedEvent(String decisionId) {
        this.decisionId = decisionId;
    }
}
