/*
 * Singleton route to the decision list. It puts a new DecisionListFragment into
 * main_fragment_container_view with a plain replace, adding no back-stack entry and no animation.
 * Every HomeAction is equal to every other, and all share one constant hash.
 */
package app.wizard.navigation;

import app.main.DecisionListFragment;
import app.navigation.FragmentRoute;

import com.rendator.bestchoicemaker.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAction extends FragmentRoute {
    public static final HomeAction instance = new HomeAction();

    @Override
    public final void navigate(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Fragment fragment = FragmentRoute.createFragment(
                activity,
                DecisionListFragment.class
        );
        FragmentManager manager = FragmentRoute.getFragmentManager(activity);
        // Without addToBackStack the replaced fragment cannot be restored with Back. commit is
        // asynchronous, so the swap happens on a later main-thread pass.
        manager.beginTransaction()
        .replace(R.id.main_fragment_container_view, fragment, null)
        .commit();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return 28220613;
    }

    /**
     * Gives the route name without a class prefix, like the other routes.
     */
    @Override
    public final String toString() {
        return "Home";
    }
}
