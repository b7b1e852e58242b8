/*
 * Static helper that shortens text to a pixel width for drawing on a bitmap; text that already
 * fits comes back unchanged.
 */
package text;

import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Text helpers of the share image.
 */
public final class TextEllipsizer {
    private TextEllipsizer() {
    }

    /**
     * The text cut to width with an ellipsis at its end when it does not fit.
     */
    public static String ellipsize(String text, float width, TextPaint paint) {
        // TextUtils.ellipsize returns a CharSequence, which is turned into a String here; the
        // width is measured with paint's current text size and typeface.
        return TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END).toString();
    }
}
