/*
 * Holds just the id of the matrix decision whose criteria step comes next.
 */
package app.decision.event;

/**
 * The decision is a matrix: go on to its criteria.
 */
public final class EnabledEvent extends ToggleEvent {
    public final String decisionId;

    public EnabledEvent(String decisionId) {
        this.decisionId = decisionId;
    }
}
