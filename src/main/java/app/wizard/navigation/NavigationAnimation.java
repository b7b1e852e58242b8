/*
 * Abstract holder of four ints that are set once in the constructor and are public final, so a
 * subclass only chooses their values.
 */
package app.wizard.navigation;

/** The four animations (enter, exit, popEnter, popExit) of a fragment transaction. */
public abstract class NavigationAnimation {
    public final int enter;
    public final int exit;
    public final int popEnter;
    public final int popExit;

    public NavigationAnimation(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
