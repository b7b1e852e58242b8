package app.holder;

import android.content.Context;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance;
    public B4.a_2 sharedInstance = null;

    static {
        SharedInstanceHolder sharedInstanceHolder = new SharedInstanceHolder();
        instance = sharedInstanceHolder;
        sharedInstanceHolder.sharedInstance = null;
    }

    public static B4.a_2 getInstance(Context context) {
        SharedInstanceHolder sharedInstanceHolder = instance;
        // Locking the holder means concurrent first callers create only one shared instance.
        synchronized (sharedInstanceHolder) {
            if (sharedInstanceHolder.sharedInstance == null) {
                // Uses the application context so the shared instance does not hold on to an
                // activity; falls back to the given context when that is null.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                sharedInstanceHolder.sharedInstance = new B4.a_2(context, false);
            }
            return sharedInstanceHolder.sharedInstance;
        }
    }
}
