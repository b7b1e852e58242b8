package app.decision.event;

/**
 * Go on to the criteria priorities.
 */
public final class UpdatedEvent extends ToggleEvent {
    public final String decisionId;

    public UpdatedEvent(String decisionId) {
        this.decisionId = decisionId;
    }
}
