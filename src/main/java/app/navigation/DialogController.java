package app.navigation;

/** The wizard's first step's name for DestinationMapper: the route of a destination. */
public class DialogController {
    public static ParcelWriter toDestination(Object destination) {
        return DestinationMapper.map(destination);
    }
}
