package app.parcel;

import androidx.appcompat.app.AppCompatActivity;

import app.route.NavigationAction;

/** A route picked for the results screen, taken in the activity with writeTo. */
public final class ParcelWriter {
    public final NavigationAction action;

    public ParcelWriter(NavigationAction action) {
        this.action = action;
    }

    public void writeTo(AppCompatActivity activity) {
        action.navigate(activity);
    }
}
