/*
 * Base for activity modules: it only stores the activity it is given, so subclasses and callers
 * read it from the activity field.
 */
package screen;

import android.app.Activity;

/** A module of the activity: BaseActivity gives its activity the main layout after onCreate. */
public class ScreenPresenter {
    public final Activity activity;

    public ScreenPresenter(Activity activity) {
        this.activity = activity;
    }
}
