package support;

import androidx.appcompat.app.AppCompatActivity;

import app.route.NavigationAction;

/** A route as the options steps hold it (dialogs.DialogController.mapDestination): it runs the mapped route. */
public final class ParcelWriter extends NavigationAction {
    public final NavigationAction route;

    public ParcelWriter(NavigationAction route) {
        this.route = route;
    }

    @Override
    public void navigate(AppCompatActivity activity) {
        route.navigate(activity);
    }
}
