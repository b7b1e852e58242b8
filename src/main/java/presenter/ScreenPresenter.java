/*
 * Subclass that adds nothing to screen.ScreenPresenter; its constructor only hands the activity up
 * to the parent, which keeps it.
 */
package presenter;

import android.app.Activity;

/** MainActivity's name for its module (screen.ScreenPresenter). */
public final class ScreenPresenter extends screen.ScreenPresenter {
    public ScreenPresenter(Activity activity) {
        super(activity);
    }
}
