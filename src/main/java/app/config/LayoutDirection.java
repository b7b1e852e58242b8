/*
 * Reports whether the current default locale lays out text from left to right.
 */
package app.config;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

/**
 * Layout direction of the current locale, for drawing and touch code that mirrors in right-to-left
 * languages.
 */
public final class LayoutDirection {
	/**
	 * True when the default locale is written left to right.
	 */
	public static boolean isLeftToRight() {
		// The locale is read on every call, so a locale change shows up on the next call.
		return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR;
	}
}
