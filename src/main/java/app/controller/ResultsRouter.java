/*
 * Turns a results-screen navigation request into a route; only a NavigationEvent has one, which
 * leads to the results dismiss action.
 */
package app.controller;

import app.navigation.NavigationEvent;
import app.navigation.NavigationRequest;
import app.route.PendingRoute;
import app.wizard.navigation.ResultsDismissAction;

/** Maps the results screen's requests to routes: done (NavigationEvent) leaves the results. */
public final class ResultsRouter {
    public static PendingRoute mapDestination(NavigationRequest request) {
        if (request instanceof NavigationEvent) {
            return new PendingRoute(ResultsDismissAction.instance);
        }
        // Any other request throws, with the request in the message.
        throw new IllegalArgumentException("No route for " + request);
    }
}
