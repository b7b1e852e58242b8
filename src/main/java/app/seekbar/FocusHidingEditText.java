/*
 * An edit text that goes GONE whenever it loses focus; regaining focus does not show it again, and
 * nothing in this class makes it visible.
 */
package app.seekbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class FocusHidingEditText extends AppCompatEditText {
    @Override
    public final void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        if (!hasFocus) {
            // Goes GONE as soon as focus leaves, before the base class handles the change.
            setVisibility(View.GONE);
        }
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
    }

    /**
     * Passes context, attributes and default style straight to AppCompatEditText.
     */
    public FocusHidingEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
