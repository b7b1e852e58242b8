/*
 * Carries the decision id to the first option's scores, as a ToggleEvent published on the wizard's
 * stream.
 */
package app.destination;

import app.decision.event.ToggleEvent;

/** The priorities are done: go on to the first option's scores. */
public final class NextStepDestination extends ToggleEvent {
    public final String decisionId;

    public NextStepDestination(String decisionId) {
        this.decisionId = decisionId;
    }
}
