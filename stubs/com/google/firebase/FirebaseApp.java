package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Stand-in for Firebase's FirebaseApp (firebase-common; Crashlytics is not served here): the
 * default app, whose only component is the Crashlytics stand-in.
 */
public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

    /**
     * Never throws, unlike Firebase, whose getInstance throws IllegalStateException before
     * initialization.
     */
    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> component) {
        return component == FirebaseCrashlytics.class ? component.cast(crashlytics) : null;
    }
}
