/*
 * Static, stateless helpers: one sets a TextView's single-line mode, one reports reading direction
 * from config.ReadingDirection, and one resolves a colour resource against a view's theme.
 */
package support;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * View helpers of the settings preferences and the wheel.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static void setSingleLine(TextView textView, boolean singleLine) {
        textView.setSingleLine(singleLine);
    }

    /**
     * Whether the wheel keeps its options' order and angle: in left-to-right locales. In
     * right-to-left ones both are mirrored, as on the share image.
     */
    public static boolean isReversed() {
        return config.ReadingDirection.isLeftToRight();
    }

    /**
     * The colour resource colorRes as the view's theme gives it.
     */
    public static int getColorAttribute(View view, int colorRes) {
        // Passing the view's theme lets theme attributes inside the colour resource resolve; an
        // unknown id makes ResourcesCompat throw Resources.NotFoundException.
        return ResourcesCompat.getColor(view.getResources(), colorRes, view.getContext().getTheme());
    }
}
