/*
 * Reads Locale.getDefault on every call, so a change of locale shows on the next call;
 * right-to-left locales give false.
 */
package config;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Reading direction of the current locale.
 */
public final class ReadingDirection {
    private ReadingDirection() {
    }

    public static boolean isLeftToRight() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR;
    }
}
