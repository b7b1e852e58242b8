/*
 * Singleton route that leaves the results screen by popping the fragment back stack.
 */
package app.wizard.navigation;

import app.navigation.FragmentRoute;

import androidx.fragment.app.FragmentManager;

public final class ResultsDismissAction extends FragmentRoute {
    public static final ResultsDismissAction instance = new ResultsDismissAction();

    @Override
    public final void navigate(androidx.appcompat.app.AppCompatActivity activity) {
        // getFragmentManager is fetched again for each target. popBackStackImmediate runs the pop
        // at once and returns whether anything was popped, and that result decides whether to
        // stop.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Tried in order, and the first pop that popBackStackImmediate reports as done ends the
        // loop. "wizardStart" comes before "home", then the unnamed pop. If none succeeds, nothing
        // changes.
        BackStackPopAction[] targets = new BackStackPopAction[]{
                new BackStackPopAction("wizardStart", FragmentManager.POP_BACK_STACK_INCLUSIVE),
                new BackStackPopAction("home", 0),
                new BackStackPopAction(null, 0)
        };
        // Flags decide what is kept. "wizardStart" with POP_BACK_STACK_INCLUSIVE removes that
        // entry too. "home" with 0 keeps the home entry and pops only what lies above it. A null
        // name with 0 pops just the top entry.
        for (BackStackPopAction backStackPopAction : targets) {
            FragmentManager manager = FragmentRoute.getFragmentManager(activity);
            if (manager.popBackStackImmediate(backStackPopAction.name, backStackPopAction.flag)) {
                // Returning at once stops later targets from popping more entries after one has
                // succeeded.
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResultsDismissAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed, because any two instances are equal.
        return -568635878;
    }

    @Override
    public final String toString() {
        return "ResultsDismiss";
    }
}
