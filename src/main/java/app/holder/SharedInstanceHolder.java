/*
 * Hands out one emoji.BackgroundLoader, created on the first getInstance call while holding the
 * holder's monitor and reused afterwards; it is built from the application context when one
 * exists, else from the given context, and the contexts of later calls are ignored.
 */
package app.holder;

import android.content.Context;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance;
    public emoji.BackgroundLoader sharedInstance = null;

    static {
        SharedInstanceHolder sharedInstanceHolder = new SharedInstanceHolder();
        instance = sharedInstanceHolder;
        sharedInstanceHolder.sharedInstance = null;
    }

    public static emoji.BackgroundLoader getInstance(Context context) {
        SharedInstanceHolder sharedInstanceHolder = instance;
        synchronized (sharedInstanceHolder) {
            if (sharedInstanceHolder.sharedInstance == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                sharedInstanceHolder.sharedInstance = new emoji.BackgroundLoader(context, false);
            }
            return sharedInstanceHolder.sharedInstance;
        }
    }
}
