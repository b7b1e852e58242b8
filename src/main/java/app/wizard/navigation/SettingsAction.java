/*
 * Singleton route to SettingsFragment. It is shown through showFragmentWithBackStack under the
 * back-stack name "home" with the default animation, like the recycle bin route.
 */
package app.wizard.navigation;

import app.navigation.FragmentRoute;
import app.settings.SettingsFragment;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAction extends FragmentRoute {
    public static final SettingsAction instance = new SettingsAction();

    @Override
    public final void navigate(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A fresh SettingsFragment is created on each call, so navigating twice adds two
        // instances.
        FragmentRoute.showFragmentWithBackStack(
                FragmentRoute.createFragment(
                        activity,
                        SettingsFragment.class
                ),
                activity,
                "home",
                FragmentRoute.defaultAnimation()
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Every instance equals every other, which matches the constant hash below.
        if (!(obj instanceof SettingsAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, because equals carries no state.
        return -1904344823;
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
