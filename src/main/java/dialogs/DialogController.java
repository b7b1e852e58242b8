package dialogs;

import app.navigation.ParcelWriter;

import destinations.Destination;

/** The options steps' name for DestinationMapper: the route of a destination. */
public class DialogController extends app.dialog.DialogController {
    public static ParcelWriter mapDestination(Destination destination) {
        return toDestination(destination);
    }
}
