/*
 * Holds the chosen route until an activity is at hand, then navigate passes that activity to the
 * route's navigate.
 */
package app.route;

import androidx.appcompat.app.AppCompatActivity;

/** A route picked for the results screen, taken in the activity with navigate. */
public final class PendingRoute {
    public final NavigationAction action;

    public PendingRoute(NavigationAction action) {
        this.action = action;
    }

    public void navigate(AppCompatActivity activity) {
        action.navigate(activity);
    }
}
