package dialog;

import android.graphics.Paint;

import config.FeatureFlags;

/**
 * Lays out the 1240 px wide share image for the reading direction: in right-to-left locales x is
 * mirrored and text starts at the right.
 */
public final class DialogController {
    public static final float IMAGE_WIDTH = 1240.0f;

    public static Paint.Align startAlign() {
        return FeatureFlags.isLeftToRight() ? Paint.Align.LEFT : Paint.Align.RIGHT;
    }

    public static float toLayoutX(float x) {
        return FeatureFlags.isLeftToRight() ? x : IMAGE_WIDTH - x;
    }

    public static Paint.Align textAlign() {
        return startAlign();
    }

    public static float resolveX(float x) {
        return toLayoutX(x);
    }
}
