/*
 * Returns ContextFlags.check for the given context unchanged and adds no logic of its own.
 */
package app.injection;

import android.content.Context;

import app.vm.ContextFlags;

/** Whether a wizard step keeps its context after detach (Hilt's flag, see ContextFlags). */
public final class ContextChecks {
    public static boolean keepsContext(Context context) {
        return ContextFlags.check(context);
    }
}
