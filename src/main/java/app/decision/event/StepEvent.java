/*
 * Pairs the decision id with the position of the option to score next in the wizard.
 */
package app.decision.event;

/**
 * Go on to the scores of the option at optionIndex.
 */
public final class StepEvent extends ToggleEvent {
    public final String decisionId;
    /**
     * An index into the decision's options.
     */
    public final int optionIndex;

    public StepEvent(String decisionId, int optionIndex) {
        this.decisionId = decisionId;
        this.optionIndex = optionIndex;
    }
}
