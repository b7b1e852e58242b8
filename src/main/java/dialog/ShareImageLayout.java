/*
 * Mirrors share-image coordinates by reading direction. toLayoutX maps x to 1240 − x when the
 * layout is not left-to-right (x = 100 becomes 1140), and startAlign picks the matching left or
 * right text alignment. textAlign and resolveX are plain aliases of those two methods.
 */
package dialog;

import android.graphics.Paint;

import app.help.ElteRenKey;

import config.ReadingDirection;

import elteren.ElteRenSection;

/**
 * Lays out the 1240 px wide share image for the reading direction: in right-to-left locales x is
 * mirrored and text starts at the right.
 */
public final class ShareImageLayout {
    public static final float IMAGE_WIDTH = 1240.0f;

    public static Paint.Align startAlign() {
        return ReadingDirection.isLeftToRight() ? Paint.Align.LEFT : Paint.Align.RIGHT;
    }

    public static float toLayoutX(float x) {
        return ReadingDirection.isLeftToRight() ? x : IMAGE_WIDTH - x;
    }

    public static Paint.Align textAlign() {
        return startAlign();
    }

    public static float resolveX(float x) {
        return toLayoutX(x);
    }

    /**
     * The preference key under which a help wizard section's "seen" flag is stored (same name).
     */
    public static ElteRenKey keyFor(ElteRenSection section) {
        // valueOf throws IllegalArgumentException when ElteRenKey has no constant with the
        // section's name, so the two enums must keep matching names.
        return ElteRenKey.valueOf(section.name());
    }
}
