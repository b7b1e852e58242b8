/*
 * Transition for moving forward to the left. The app's slide_in_from_left and slide_out_to_right
 * animations are used on enter and exit, and the platform's slide_in_left and slide_out_right on
 * pop.
 */
package app.wizard.navigation;

import com.rendator.bestchoicemaker.R;

public final class SlideLeftToRightTransition extends NavigationAnimation {
    public static final SlideLeftToRightTransition instance =
            new SlideLeftToRightTransition(
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right,
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );

    /**
     * Arguments go to NavigationAnimation unchanged, in forward enter, forward exit, pop enter,
     * pop exit order.
     */
    public SlideLeftToRightTransition(
            int forwardEnter,
            int forwardExit,
            int popEnter,
            int popExit
    ) {
        super(forwardEnter, forwardExit, popEnter, popExit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Equality ignores the four resource ids, so any instance equals the shared one.
        if (!(obj instanceof SlideLeftToRightTransition)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, matching equals, which ignores all fields.
        return 1677468909;
    }

    @Override
    public final String toString() {
        return "SlideLeftToRight";
    }
}
