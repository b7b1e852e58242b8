package app.navigation;

import app.nav.Destination;
import app.route.NavigationAction;

/** The route to each destination (app.wizard.navigation.*Action). */
public final class DestinationMapper {
    public static NavigationAction toNavigationAction(Destination destination) {
        throw new IllegalStateException("No route to " + destination.getClass().getSimpleName() + " yet");
    }
}
