/*
 * Gives routes the shared steps for showing a screen: build the fragment through the activity's
 * fragment factory, then replace the container's content in one transaction with animations and a
 * back-stack entry.
 */
package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.route.NavigationAction;
import app.wizard.navigation.NavigationAnimation;
import app.wizard.navigation.SlideRightToLeftTransition;

import com.rendator.bestchoicemaker.R;

/**
 * The routes' base: the fragment transactions they make in MainActivity's fragment container
 * (main_fragment_container_view).
 */
public abstract class FragmentRoute extends NavigationAction {
    public static final int CONTAINER = R.id.main_fragment_container_view;

    /**
     * Going through the FragmentFactory lets a custom factory build the fragment, so the class
     * needs a constructor that factory can call.
     */
    public static Fragment createFragment(AppCompatActivity activity, Class<? extends Fragment> fragmentClass) {
        return getFragmentManager(activity).getFragmentFactory()
                .instantiate(activity.getClassLoader(), fragmentClass.getName());
    }

    public static FragmentManager getFragmentManager(AppCompatActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public static NavigationAnimation defaultAnimation() {
        return SlideRightToLeftTransition.instance;
    }

    /** Replaces the shown screen; back returns to the one before. */
    public static void showFragment(Fragment fragment, AppCompatActivity activity, NavigationAnimation animation) {
        // A null name adds an unnamed back-stack entry, which a pop by name cannot target.
        showFragmentWithBackStack(fragment, activity, null, animation);
    }

    /** Replaces the shown screen under a back-stack name that a later pop can return to. */
    public static void showFragmentWithBackStack(Fragment fragment, AppCompatActivity activity, String name, NavigationAnimation animation) {
        FragmentTransaction transaction = getFragmentManager(activity).beginTransaction();
        // Runs with a pop queued just before it (DecisionResultsAction) as one step, so the screen
        // between the two is never made.
        transaction.setReorderingAllowed(true);
        // Set before replace, since custom animations apply only to operations added after them.
        transaction.setCustomAnimations(animation.enter, animation.exit, animation.popEnter, animation.popExit);
        transaction.replace(CONTAINER, fragment);
        transaction.addToBackStack(name);
        // commit runs later on the main thread, and it throws IllegalStateException if the
        // activity's state is already saved.
        transaction.commit();
    }
}
