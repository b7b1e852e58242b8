/*
 * Static home of one lazily created executor that the list differs share.
 */
package app.background;

import java.util.concurrent.ExecutorService;

/** The list differs' shared background pool, created on first use under lock. */
public final class ExecutorHolder {
    /**
     * Guards the check-and-create of executor.
     */
    public static final Object lock = new Object();
    public static ExecutorService executor;

    private ExecutorHolder() {
    }
}
