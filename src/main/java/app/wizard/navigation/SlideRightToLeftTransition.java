/*
 * Transition for moving forward to the right. The app's slide_in_from_right and slide_out_to_left
 * animations run forward. The pop animations are the same platform ones SlideLeftToRightTransition
 * uses.
 */
package app.wizard.navigation;

import com.rendator.bestchoicemaker.R;

public final class SlideRightToLeftTransition extends NavigationAnimation {
    public static final SlideRightToLeftTransition instance =
            new SlideRightToLeftTransition(
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left,
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );

    /**
     * Arguments go to NavigationAnimation in forward enter, forward exit, pop enter, pop exit
     * order.
     */
    public SlideRightToLeftTransition(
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
        // Equality ignores the resource ids, so every instance equals every other.
        if (!(obj instanceof SlideRightToLeftTransition)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, matching an equals that depends on no field.
        return -663457551;
    }

    @Override
    public final String toString() {
        return "SlideRightToLeft";
    }
}
