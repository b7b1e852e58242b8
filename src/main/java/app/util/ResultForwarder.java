/*
 * Forwards a task's outcome to a callback Task. start posts a DispatchRunnable for this forwarder
 * and the task on the executor. The success, failure and cancel callbacks pass the result, the
 * exception or the cancellation straight to callback.
 */
package app.util;

import dispatch.DispatchRunnable;

import java.util.concurrent.Executor;

public final class ResultForwarder implements TaskStarter, SuccessListener, ErrorListener, SettingsListener {
    public final int mode;
    public final Executor executor;
    public final TaskSource source;
    public final Task callback;

    @Override
    public void onCancel() {
        this.callback.cancel();
    }

    @Override
    public void onFailure(Exception exception) {
        this.callback.setException(exception);
    }

    @Override
    public void onSuccess(Object object) {
        this.callback.setResult(object);
    }

    @Override
    public final void start(Task task) {
        // Mode 0 builds the runnable with code 11; every other mode value uses 12.
        if (this.mode != 0) {
            DispatchRunnable runnable = new DispatchRunnable(this, task, 12, false);
            this.executor.execute(runnable);
        } else {
            DispatchRunnable runnable = new DispatchRunnable(this, task, 11, false);
            this.executor.execute(runnable);
        }
    }

    public ResultForwarder(Executor executor, TaskSource taskSource, Task task, int n) {
        this.mode = n;
        this.executor = executor;
        this.source = taskSource;
        this.callback = task;
    }
}
