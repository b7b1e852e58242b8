/*
 * Base of use cases; it holds the context that names the dispatcher they run on.
 */
package app.coroutine;

/**
 * A use case: process runs once per request on the dispatcher it was built with. View models run it
 * through ContinuationContext.execute, which hands the result to their callback on the main thread.
 */
public abstract class BaseContinuation {
    /**
     * execute reads this context's coroutineDispatcher, which is always Dispatchers.IO, whatever
     * kind it was built with.
     */
    public final ContinuationContext dispatcher;

    public BaseContinuation(ContinuationContext dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Runs the use case on its input; the input's type depends on the subclass and its mode.
     */
    public abstract Object process(Object param);
}
