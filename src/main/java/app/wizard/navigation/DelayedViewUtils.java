package app.wizard.navigation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DelayedViewUtils {
    /**
     * Every view shares this handler. Each call clears all pending posts, so only the latest show
     * or hide within 200 ms runs.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final void hideDelayed(View $this$hideDelayed) {
        J5.k_2.e($this$hideDelayed, "<this>");
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ViewVisibilityRunnable($this$hideDelayed, 0), 200L);
    }

    public static final void showDelayed(View $this$showDelayed) {
        J5.k_2.e($this$showDelayed, "<this>");
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ViewVisibilityRunnable($this$showDelayed, 1), 200L);
    }
}
