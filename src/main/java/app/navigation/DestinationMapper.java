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
        // The wizard is not in the build yet: its route (WizardNewDecisionAction) comes with it.
        return new NotYetAction(destination);
    }

    /** A route to a screen that is not in the build yet: it stays on the current screen and says so. */
    public static final class NotYetAction extends NavigationAction {
        public final Destination destination;

        public NotYetAction(Destination destination) {
            this.destination = destination;
        }

        @Override
        public void navigate(androidx.appcompat.app.AppCompatActivity activity) {
            android.util.Log.w("DestinationMapper", "No screen yet for " + destination.getClass().getSimpleName());
        }
    }
}
