/*
 * Turns destinations into navigation actions by instanceof checks tried from top to bottom.
 * toNavigationAction covers the home screen's four destinations, and map covers the wizard's step
 * events and destinations. A destination that matches no branch, including null, throws
 * IllegalArgumentException. A new destination type therefore needs its own branch here.
 */
package app.navigation;

import app.nav.Destination;
import app.route.NavigationAction;

/** The route to each destination (app.wizard.navigation.*Action). */
public final class DestinationMapper {
    public static NavigationAction toNavigationAction(Destination destination) {
        if (destination instanceof Destination.DecisionResults) {
            return new app.wizard.navigation.DecisionResultsAction(((Destination.DecisionResults) destination).decisionId);
        }
        if (destination instanceof Destination.RecycleBin) {
            return app.wizard.navigation.RecycleBinAction.instance;
        }
        if (destination instanceof Destination.Settings) {
            return app.wizard.navigation.SettingsAction.instance;
        }
        if (destination instanceof Destination.NewDecision) {
            return new app.wizard.navigation.WizardNewDecisionAction(((Destination.NewDecision) destination).decisionId);
        }
        throw new IllegalArgumentException("No route to " + destination);
    }

    /** The route of a wizard screen's destination (a ToggleEvent) or of a home destination. */
    public static FragmentRoute map(Object destination) {
        if (destination instanceof app.decision.event.DismissedEvent) {
            // The dismiss route is one shared instance; every other route carries the decision id.
            return app.wizard.navigation.WizardDismissAction.instance;
        }
        if (destination instanceof app.decision.event.EnabledEvent) {
            return new app.wizard.navigation.WizardCriteriaAction(((app.decision.event.EnabledEvent) destination).decisionId);
        }
        if (destination instanceof app.destination.DecisionDestination) {
            return new app.wizard.navigation.WizardCriteriaPrioritiesAction(((app.destination.DecisionDestination) destination).decisionId);
        }
        if (destination instanceof app.destination.NextStepDestination) {
            // NextStepDestination always opens the first option's scores, index 0. A StepEvent
            // opens the option at its own index, for example 2 for the third option.
            return new app.wizard.navigation.WizardOptionScoreAction(((app.destination.NextStepDestination) destination).decisionId, 0);
        }
        if (destination instanceof app.decision.event.StepEvent) {
            app.decision.event.StepEvent step = (app.decision.event.StepEvent) destination;
            return new app.wizard.navigation.WizardOptionScoreAction(step.decisionId, step.optionIndex);
        }
        // The last step (a random decision's options, or the last option's scores) leads to the results.
        if (destination instanceof app.decision.event.UpdatedEvent) {
            return new app.wizard.navigation.DecisionResultsAction(((app.decision.event.UpdatedEvent) destination).decisionId);
        }
        // DisabledEvent leads to the same results route as UpdatedEvent.
        if (destination instanceof app.decision.event.DisabledEvent) {
            return new app.wizard.navigation.DecisionResultsAction(((app.decision.event.DisabledEvent) destination).decisionId);
        }
        if (destination instanceof app.destination.OptionsDestination) {
            return new app.wizard.navigation.WizardOptionsAction(((app.destination.OptionsDestination) destination).decisionId);
        }
        // Null reaches this line too, since instanceof is false for null, and the message reads
        // "No route to null".
        throw new IllegalArgumentException("No route to " + destination);
    }
}
