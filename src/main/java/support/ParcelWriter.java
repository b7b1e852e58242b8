package support;

import app.route.NavigationAction;

/** A route as the options steps hold it (dialogs.DialogController.mapDestination): it runs the mapped route. */
public final class ParcelWriter extends app.route.DelegatingRoute {
    public ParcelWriter(NavigationAction route) {
        super(route);
    }
}
