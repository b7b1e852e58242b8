/*
 * Looks up the input method manager from the view's context on every run, then branches on kind.
 */
package app.wizard.navigation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows (kind 1) or hides (kind 0) the soft keyboard for view; showing first gives the view focus.
 */
public final class ViewVisibilityRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewVisibilityRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only kind 1 shows the keyboard; every other kind, not just 0, hides it.
        if (kind == 1) {
            // Focus is requested first because the keyboard is shown for the focused view.
            view.requestFocus();
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding goes by the view's window token, not by the view that holds focus.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
