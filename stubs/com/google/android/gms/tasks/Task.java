package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task (play-services-tasks is not served here), only as far as the
 * library code copied into app.view.util.ViewUtils uses it: a task already complete with a result.
 */
public class Task<T> {
    private final T result;

    Task(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
