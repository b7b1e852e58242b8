/*
 * Carries only the id of the decision whose results should open.
 */
package app.decision.event;

/**
 * Go to the decision's results.
 */
public final class DisabledEvent extends ToggleEvent {
    public final String decisionId;

    public DisabledEvent(String decisionId) {
        this.decisionId = decisionId;
    }
}
