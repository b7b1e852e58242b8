/*
 * Wraps the route that DestinationMapper.map returns for a destination in a new DestinationRoute;
 * everything else comes from FragmentRouter.
 */
package dialogs;

import app.navigation.DestinationMapper;

import destinations.Destination;

import support.DestinationRoute;

/** The options steps' name for DestinationMapper: the route of a destination. */
public class DestinationRoutes extends app.dialog.FragmentRouter {
    public static DestinationRoute mapDestination(Destination destination) {
        return new DestinationRoute(DestinationMapper.map(destination));
    }
}
