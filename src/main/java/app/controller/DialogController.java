package app.controller;

import app.navigation.NavigationEvent;
import app.navigation.NavigationRequest;
import app.parcel.ParcelWriter;
import app.wizard.navigation.ResultsDismissAction;

/** Maps the results screen's requests to routes: done (NavigationEvent) leaves the results. */
public final class DialogController {
    public static ParcelWriter mapDestination(NavigationRequest request) {
        if (request instanceof NavigationEvent) {
            return new ParcelWriter(ResultsDismissAction.instance);
        }
        throw new IllegalArgumentException("No route for " + request);
    }
}
