/*
 * Singleton route to ItemListFragment. It is shown through showFragmentWithBackStack with the
 * back-stack name "home" and the default animation. ResultsDismissAction pops back to an entry of
 * that name.
 */
package app.wizard.navigation;

import app.navigation.FragmentRoute;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import itemlist.ItemListFragment;

public final class RecycleBinAction extends FragmentRoute {
    public static final RecycleBinAction instance = new RecycleBinAction();

    @Override
    public final void navigate(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A new fragment instance is created on every navigate, so repeated calls stack separate
        // copies.
        FragmentRoute.showFragmentWithBackStack(
                FragmentRoute.createFragment(
                        activity,
                        ItemListFragment.class
                ),
                activity,
                "home",
                FragmentRoute.defaultAnimation()
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // All instances compare equal, which matches the fixed hashCode below.
        if (!(obj instanceof RecycleBinAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant, because equals ignores all state.
        return 183027930;
    }

    @Override
    public final String toString() {
        return "RecycleBin";
    }
}
