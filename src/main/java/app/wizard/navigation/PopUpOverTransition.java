/*
 * Transition in which the new screen enters with slide_up while the old one stays with hold_exit.
 * On pop, the uncovered screen returns with hold_enter and the leaving one goes out with
 * slide_down.
 */
package app.wizard.navigation;

import com.rendator.bestchoicemaker.R;

public final class PopUpOverTransition extends NavigationAnimation {
    public static final PopUpOverTransition instance = new PopUpOverTransition(
            R.anim.slide_up,
            R.anim.hold_exit,
            R.anim.hold_enter,
            R.anim.slide_down
    );

    /**
     * Arguments go to NavigationAnimation in enter, exit, pop-enter, pop-exit order.
     */
    public PopUpOverTransition(int enter, int exit, int popEnter, int popExit) {
        super(
                enter,
                exit,
                popEnter,
                popExit
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Any two instances are equal whatever their four resource ids, which matches the constant
        // hashCode.
        if (!(obj instanceof PopUpOverTransition)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -447055044;
    }

    @Override
    public final String toString() {
        return "PopUpOver";
    }
}
