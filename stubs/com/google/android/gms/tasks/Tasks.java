package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Tasks (play-services-tasks is not served here): forResult only.
 */
public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }
}
