/*
 * Static helpers that set a TextView's text and, on request, its visibility or its line mode.
 */
package app.common;

import android.view.View;
import android.widget.TextView;

/** Small text helpers of the results screen. */
public final class TextBinding {
    private TextBinding() {
    }

    /** Shows the text; with goneWhenEmpty, an empty text hides the view. */
    public static void bindText(TextView view, CharSequence text, boolean goneWhenEmpty) {
        view.setText(text);
        if (goneWhenEmpty) {
            // Visibility is set only with goneWhenEmpty, so otherwise a view hidden earlier stays
            // hidden even when text arrives; "" gives GONE and "A" gives VISIBLE.
            view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** The option-scores step's name for bindText. */
    public static void applyText(TextView view, CharSequence text, boolean goneWhenEmpty) {
        bindText(view, text, goneWhenEmpty);
    }

    /** Keeps a table cell's text on one line (an option title does not wrap its column). */
    public static void setTextFlag(TextView view, boolean singleLine) {
        view.setSingleLine(singleLine);
    }
}
