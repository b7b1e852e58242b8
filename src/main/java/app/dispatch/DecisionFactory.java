/*
 * Any implementation turns one title and one DecisionType into a DecisionLocalModel on each call.
 */
package app.dispatch;

import decision.DecisionLocalModel;
import decision.DecisionType;

/**
 * Builds a new, not yet stored decision of a type with its title (app.geometry.DispatchHandler kind
 * 14, from the rating ranges in the settings).
 */
public interface DecisionFactory {
    DecisionLocalModel createDecision(String title, DecisionType type);
}
