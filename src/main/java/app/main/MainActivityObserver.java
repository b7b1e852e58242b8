/*
 * Holds one MainActivity reference, set in the constructor. It has no other state or behavior.
 */
package app.main;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

public final class MainActivityObserver {
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }
}
