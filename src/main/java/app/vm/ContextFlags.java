/*
 * Holder that cannot be instantiated, with one static call returning Hilt's FragmentGetContextFix
 * flag for the given context unchanged.
 */
package app.vm;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Whether Hilt's fix of Fragment.getContext() after detach is turned off (Hilt's flag). */
public final class ContextFlags {
    private ContextFlags() {
    }

    public static boolean check(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
