/*
 * Adapts a task to one of five delegates, with the constructor choosing both the delegate and a
 * mode that start uses to decide whether and how to run it. Modes 1 to 4 hand a DispatchRunnable
 * built from this listener and the task to the executor, while mode 0 runs a CallbackRunnable
 * inline. The success, failure and cancel callbacks forward to the delegate cast to Task, the type
 * the mode 4 constructor takes.
 */
package app.util;

import dispatch.DispatchRunnable;

import executor.ExecutorHandle;

import runner.CallbackRunnable;

import java.util.concurrent.Executor;

public final class DispatchingListener implements TaskStarter, SuccessListener, ErrorListener, SettingsListener {
    /**
     * Fixed by the constructor to a value from 0 to 4; start switches on it.
     */
    public final int mode;
    // Lock object; in mode 4 it holds the ResultListener instead.
    public final Object lock;
    public final Executor executor;
    public final Object delegate;

    public DispatchingListener(ExecutorHandle executorHandle, SettingsListener settingsListener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executorHandle;
        this.delegate = settingsListener;
    }

    /**
     * Mode 1 posts unconditionally, whatever the task state or delegate.
     */
    private final void postLocked(Task task) {
        synchronized (lock) {
        }
        // The task is posted after the lock is released, not while it is held.
        this.executor.execute(new DispatchRunnable(this, task, 13, false));
    }

    /**
     * Mode 2 posts only while the task is neither done nor cancelled, and only if a delegate is
     * present.
     */
    private final void postIfPending(Task task) {
        if (!task.isDone() && !task.cancelled) {
            synchronized (lock) {
                if (delegate == null) {
                    return;
                }
            }
            this.executor.execute(new DispatchRunnable(this, task, 14, false));
        }
    }

    /**
     * Mode 3 posts only once the task is done; an unfinished task is dropped here, not retried.
     */
    private final void postIfDone(Task task) {
        if (task.isDone()) {
            synchronized (lock) {
                if (delegate == null) {
                    return;
                }
            }
            this.executor.execute(new DispatchRunnable(this, task, 15, false));
        }
    }

    @Override
    public final void start(Task task) {
        switch (mode) {
            case 0:
                // Mode 0 acts only on a cancelled task; any other task returns with no work.
                if (task.cancelled) {
                    synchronized (lock) {
                        if (delegate == null) {
                            return;
                        }
                    }
                    // The cancellation callback runs on the calling thread.
                    CallbackRunnable runnable = new CallbackRunnable(15, this);
                    runnable.run();
                }
                return;
            case 1:
                postLocked(task);
                return;
            case 2:
                postIfPending(task);
                return;
            case 3:
                postIfDone(task);
                return;
            // Mode 4 posts every task with no check on task state or delegate.
            default:
                {
                    DispatchRunnable runnable = new DispatchRunnable(this, task, 16, false);
                    this.executor.execute(runnable);
                    return;
                }
        }
    }

    @Override
    public void onCancel() {
        ((Task) this.delegate).cancel();
    }

    @Override
    public void onFailure(Exception exception) {
        ((Task) this.delegate).setException(exception);
    }

    @Override
    public void onSuccess(Object object) {
        ((Task) this.delegate).setResult(object);
    }

    public DispatchingListener(Executor executor, CompletionListener completionListener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = completionListener;
    }

    public DispatchingListener(Executor executor, ErrorListener errorListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = errorListener;
    }

    public DispatchingListener(Executor executor, SuccessListener successListener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = successListener;
    }

    public DispatchingListener(Executor executor, ResultListener resultListener, Task task) {
        this.mode = 4;
        this.executor = executor;
        this.lock = resultListener;
        this.delegate = task;
    }
}
