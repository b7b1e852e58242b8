/*
 * Starts the app as the launcher would under Robolectric and prints the visible screen. The
 * launcher activity is resolved from the manifest for the app's own package, built with that
 * intent and taken through setup. The main looper and real time are then run in turn for about a
 * second, so that work posted back from background threads is applied before print walks the view
 * tree from the decor view.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host (README, "Start"): the Application and the launcher activity come from
 * the manifest, as a phone starts them; prints what the screen shows once the first list is in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // For an activity-alias, name is the alias and targetActivity the class to load; with no
        // launcher entry, launcher is null and the test fails here.
        String name = launcher.activityInfo.targetActivity != null ? launcher.activityInfo.targetActivity : launcher.activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 50; i++) { // the use cases load on IO threads
            // Each pass moves the main looper's clock 20 ms on, running what falls due, then
            // sleeps 20 ms of real time; 50 passes in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        System.out.println("Started " + name + " (" + launcher.activityInfo.name + ")");
        print(activity.getWindow().getDecorView(), "");
    }

    /** Visible texts, and the ids of visible views with no text. */
    private static void print(View view, String indent) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text != null && text.length() > 0) {
            System.out.println(indent + "\"" + text + "\"");
        } else if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            System.out.println(indent + "#" + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only views with such an id add a level of indent; other containers pass their
                // children through flat.
                print(group.getChildAt(i), indent + (view.getId() > 0x7f000000 ? "  " : ""));
            }
        }
    }
}
