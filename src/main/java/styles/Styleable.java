/*
 * Constant holder for the preference limit attribute array. The private constructor keeps it from
 * being instantiated, and limits is the same array object as R.styleable.PreferenceLimits.
 */
package styles;

import com.rendator.bestchoicemaker.R;

/**
 * Attribute arrays read by the settings preferences.
 */
public final class Styleable {
    private Styleable() {
    }

    /**
     * Index 0 is the maximum, index 1 the minimum (R.styleable.PreferenceLimits_maximum/_minimum).
     */
    public static final int[] limits = R.styleable.PreferenceLimits;
}
