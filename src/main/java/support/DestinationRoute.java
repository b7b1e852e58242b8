/*
 * Route that adds nothing to DelegatingRoute; it only passes the wrapped NavigationAction to the
 * parent constructor.
 */
package support;

import app.route.NavigationAction;

/** A route as the options steps hold it (dialogs.DestinationRoutes.mapDestination): it runs the mapped route. */
public final class DestinationRoute extends app.route.DelegatingRoute {
    public DestinationRoute(NavigationAction route) {
        super(route);
    }
}
