/*
 * Wraps DestinationMapper.map's route in a DelegatingRoute; an unknown destination throws from map
 * before any wrapping happens.
 */
package app.navigation;

/** The wizard's first step's name for DestinationMapper: the route of a destination. */
public class DestinationRouter {
    public static app.route.DelegatingRoute toDestination(Object destination) {
        return new app.route.DelegatingRoute(DestinationMapper.map(destination));
    }
}
