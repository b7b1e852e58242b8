/*
 * Hands navigate straight to the wrapped route, so onStart and navigateFrom, which call navigate,
 * reach it as well.
 */
package app.route;

import androidx.appcompat.app.AppCompatActivity;

/** A route as the wizard's first step holds it (DestinationRouter.toDestination): it runs the mapped route. */
public class DelegatingRoute extends NavigationAction {
    public final NavigationAction route;

    public DelegatingRoute(NavigationAction route) {
        this.route = route;
    }

    @Override
    public void navigate(AppCompatActivity activity) {
        route.navigate(activity);
    }
}
