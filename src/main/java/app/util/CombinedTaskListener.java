/*
 * Merges the outcomes of a fixed number of tasks into one callback Task. Each success, failure or
 * cancel report raises its counter while holding the lock and then runs checkCompletion. That
 * method completes the callback when the three counters add up to taskCount.
 */
package app.util;

import java.util.concurrent.ExecutionException;

public final class CombinedTaskListener implements SuccessListener, ErrorListener, SettingsListener {
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception failure;
    public boolean cancelled;
    public final Object lock = new Object();
    public final int taskCount;
    public final Task callback;

    @Override
    public final void onCancel() {
        synchronized (lock) {
            this.cancelCount = cancelCount + 1;
            this.cancelled = true;
            this.checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            this.failureCount = this.failureCount + 1;
            // Only the latest failure is kept as the cause; earlier failures are counted but their
            // exceptions are dropped.
            this.failure = e;
            this.checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object object) {
        synchronized (lock) {
            this.successCount = this.successCount + 1;
            this.checkCompletion();
        }
    }

    public CombinedTaskListener(int taskCount, Task task) {
        this.taskCount = taskCount;
        this.callback = task;
    }

    // Completes the callback once every underlying task has reported back.
    public final void checkCompletion() {
        int taskCount = this.taskCount;
        // The test is equality, so completion fires once: with taskCount 3 the third report
        // completes, and a fourth report makes the sum 4, which no longer matches.
        if (successCount + failureCount + cancelCount == taskCount) {
            Exception failure = this.failure;
            Task callback = this.callback;
            // Failure outranks cancellation; two successes and one failure out of 3 give the
            // message "1 out of 3 underlying tasks failed".
            if (failure != null) {
                callback.setException(new ExecutionException(this.failureCount + " out of " + taskCount + " underlying tasks failed", this.failure));
                return;
            }
            if (this.cancelled) {
                callback.cancel();
                return;
            }
            callback.setResult(null);
        }
    }
}
