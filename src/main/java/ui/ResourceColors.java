/*
 * Static helper that resolves a colour resource with the view's own resources and theme, so theme
 * attributes inside the colour resolve as the view shows them; an unknown id throws
 * Resources.NotFoundException.
 */
package ui;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

/**
 * View helpers.
 */
public final class ResourceColors {
    private ResourceColors() {
    }

    /**
     * The colour resource colorRes as the view's theme gives it.
     */
    public static int getColor(View view, int colorRes) {
        return ResourcesCompat.getColor(view.getResources(), colorRes, view.getContext().getTheme());
    }
}
