/*
 * Three static helpers each wrap one framework call with fixed arguments: a component setting with
 * flags 1, a typed Messenger extra lookup, and back-callback registration at priority 1000000;
 * noOp does nothing.
 */
package app.component;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class ComponentCompat {
    public static PackageManager.ComponentEnabledSetting newEnabledSetting(ComponentName componentName, int newState) {
        return new PackageManager.ComponentEnabledSetting(componentName, newState, 1);
    }

    public static Object getClientMessenger(Intent intent) {
        // Yields null when the intent carries no extra under this key.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void noOp() {
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
