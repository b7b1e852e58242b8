/*
 * Carries the decision id to the priorities step, as a ToggleEvent that can be published on the
 * wizard's event stream.
 */
package app.destination;

import app.decision.event.ToggleEvent;

/** The criteria are done: go on to their priorities. */
public final class DecisionDestination extends ToggleEvent {
    public final String decisionId;

    public DecisionDestination(String decisionId, int unused) {
        this.decisionId = decisionId;
    }
}
