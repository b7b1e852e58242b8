/*
 * Handles a CorruptionException from the settings DataStore by logging a warning that names the
 * current process. It then returns a new c0.b_2 constructed with true.
 */
package app.session.config;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsCorruptionHandler extends Lambda implements Function1 {
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

    public SettingsCorruptionHandler(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        CorruptionException ex = (CorruptionException) o;
        String currentProcessName;
        Intrinsics.checkNotNullParameter(ex, "ex");
        StringBuilder sbAppend = new StringBuilder("CorruptionException in settings DataStore in ");
        // The process name comes from Process.myProcessName on API 33 and later, and from
        // Application.getProcessName on API 28 to 32. If neither gives a name, Y0.a_2.a() is used,
        // and an empty string is used if that also returns null.
        if (Build.VERSION.SDK_INT >= 33) {
            String strMyProcessName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(strMyProcessName, "myProcessName()");
            currentProcessName = strMyProcessName;
        } else {
            String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
            if (processName == null) {
                currentProcessName = Y0.a_2.a();
                if (currentProcessName == null) {
                    currentProcessName = "";
                }
            } else {
                currentProcessName = processName;
            }
        }
        Log.w("SessionsSettings", sbAppend.append(currentProcessName).append('.').toString(), ex);
        return new c0.b_2(true);
    }
}
