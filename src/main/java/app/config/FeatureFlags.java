package app.config;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

/**
 * Layout direction of the current locale, for drawing and touch code that mirrors in right-to-left
 * languages.
 */
public final class FeatureFlags {
	/**
	 * True when the default locale is written left to right.
	 */
	public static boolean isEnabled() {
		return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR;
	}
}
