package app.navigation;

/** The wizard's first step's name for DestinationMapper: the route of a destination. */
public class DialogController {
    public static app.route.ParcelWriter toDestination(Object destination) {
        return new app.route.ParcelWriter(DestinationMapper.map(destination));
    }
}
