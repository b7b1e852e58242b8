/*
 * Adds nothing of its own: map hands the destination straight to DestinationMapper.map and returns
 * its route unchanged.
 */
package app.dialog;

import app.destination.Destination;
import app.navigation.DestinationMapper;
import app.navigation.FragmentRoute;

/** The criteria steps' name for DestinationMapper: the route of a destination. */
public class FragmentRouter extends app.navigation.DestinationRouter {
    public static FragmentRoute map(Destination destination) {
        return DestinationMapper.map(destination);
    }
}
