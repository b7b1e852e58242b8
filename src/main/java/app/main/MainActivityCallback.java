/*
 * Holds a MainActivity and starts the OSS licenses menu activity from it with an explicit Intent.
 */
package app.main;

import android.content.Intent;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.rendator.bestchoicemaker.ui.main.MainActivity;

public final class MainActivityCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    /** Opens the open-source licences screen. */
    public final void openLicenses() {
        activity.startActivity(new Intent(activity, OssLicensesMenuActivity.class));
    }
}
