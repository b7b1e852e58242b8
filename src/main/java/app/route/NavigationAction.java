/*
 * Subclasses write only navigate; onStart and navigateFrom are final and just call it, so every
 * name a caller uses runs the same destination code.
 */
package app.route;

import androidx.appcompat.app.AppCompatActivity;

/** A route: what one destination does to the activity's screens (app.wizard.navigation.*Action). */
public abstract class NavigationAction {
    public abstract void navigate(AppCompatActivity activity);

    /** MainActivity's name for navigate, used when it (re)starts the home screen. */
    public final void onStart(AppCompatActivity activity) {
        navigate(activity);
    }

    /** The wizard's first step's name for navigate. */
    public final void navigateFrom(AppCompatActivity activity) {
        navigate(activity);
    }
}
