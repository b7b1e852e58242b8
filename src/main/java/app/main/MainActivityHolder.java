package app.main;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

/**
 * Holds the activity reference, fixed at construction and never reassigned.
 */
public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
