/*
 * Delays show and hide requests for views by 200 ms on one shared main-thread Handler. Each
 * request first clears every pending callback on that handler, including ones for other views, so
 * only the latest request still waiting is carried out. Example: showDelayed then hideDelayed
 * within 200 ms runs only the hide runnable.
 */
package app.wizard.navigation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelayedViewUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final void hideDelayed(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        handler.removeCallbacksAndMessages(null);
        // Type 0 marks the hide request; showDelayed posts type 1 with the same delay.
        handler.postDelayed(new ViewVisibilityRunnable(view, 0), 200L);
    }

    public static final void showDelayed(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ViewVisibilityRunnable(view, 1), 200L);
    }

    /** The first step's name for showDelayed (its title field). */
    public static final void attach(View view) {
        showDelayed(view);
    }

    /** The first step's name for hideDelayed, before it navigates. */
    public static final void detach(View view) {
        hideDelayed(view);
    }
}
