/*
 * Blocks the caller until a Task finishes or a time limit passes, then turns the task's state into
 * a normal return or an exception. The static block builds one single-thread executor, shared by
 * every call. That executor runs the ResultForwarder that await adds to the task's listeners. The
 * forwarder gets a callback holding the latch that await waits on.
 */
package app.tasks;

import android.os.Looper;

import app.callback.CountDownCallback;
import app.concurrent.NamedThreadFactory;
import app.util.ResultForwarder;
import app.util.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {

    public static final ExecutorService executor;

    static {
        AtomicLong counter = new AtomicLong(1);
        NamedThreadFactory factory = new NamedThreadFactory(counter);
        // One worker and an unbounded queue run continuations one at a time, in arrival order.
        // DiscardPolicy drops rejected work silently, and the unconfigurable wrapper stops callers
        // from resizing the pool.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(
                new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
                        factory, new ThreadPoolExecutor.DiscardPolicy()));
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdown(unconfigurableExecutorService, TimeUnit.SECONDS),
                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        executor = unconfigurableExecutorService;
    }

    public static void await(Task task) throws InterruptedException, TimeoutException {
        final CountDownLatch latch = new CountDownLatch(1);
        final ExecutorService executor = TaskAwaiter.executor;

        final CountDownCallback countDownCallback = new CountDownCallback(11, latch);
        final Task voidTask = new Task();
        final ResultForwarder resultForwarder = new ResultForwarder(
                executor, countDownCallback, voidTask, 0);

        task.listeners.add(resultForwarder);
        task.notifyListeners();

        // Shorter wait when called on the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            latch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            latch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // The latch's return value is not used, so the task's state decides the outcome. The
        // checks run in this order: success returns, then cancellation, then a finished failure
        // wrapped in IllegalStateException. A task still pending after the wait becomes
        // TimeoutException.
        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        } else {
            throw new TimeoutException();
        }
    }
}
