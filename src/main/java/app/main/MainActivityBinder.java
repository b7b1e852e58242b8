/*
 * Holds a MainActivity. ViewBinder passes that activity to NavigationAction.navigate.
 */
package app.main;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

public final class MainActivityBinder {
    public final MainActivity activity;

    public MainActivityBinder(MainActivity activity) {
        this.activity = activity;
    }
}
