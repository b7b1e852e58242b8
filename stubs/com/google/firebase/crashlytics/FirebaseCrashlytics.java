package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics (firebase-crashlytics is not served here): a recorded
 * exception is written to the log and sent nowhere.
 */
public final class FirebaseCrashlytics {
    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "recordException", throwable);
    }
}
