/*
 * Carries the saved decision's id; WizardViewModel.onNewDecisionNext is where it is emitted.
 */
package app.destination;

import app.decision.event.ToggleEvent;

/** The title and type are saved: go on to the options. */
public final class OptionsDestination extends ToggleEvent {
    public final String decisionId;

    public OptionsDestination(String decisionId) {
        this.decisionId = decisionId;
    }
}
