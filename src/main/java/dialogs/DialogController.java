package dialogs;

import app.navigation.DestinationMapper;

import destinations.Destination;

import support.ParcelWriter;

/** The options steps' name for DestinationMapper: the route of a destination. */
public class DialogController extends app.dialog.DialogController {
    public static ParcelWriter mapDestination(Destination destination) {
        return new ParcelWriter(DestinationMapper.map(destination));
    }
}
