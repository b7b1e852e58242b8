/*
 * Declares only the title getter, which every concrete result model must supply.
 */
package app.decision.model;

/**
 * What the results screen shows for one decision: DecisionMatrix or RandomDecision.
 */
public abstract class DecisionModel {
    public abstract String getDecisionTitle();
}
