package start;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets ViewAnimator (ViewSwitcher) run its own code: Robolectric's ShadowViewAnimator keeps the shown
 * child apart from the real field that getNextView reads, and the screens switch pages by getNextView.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
