/*
 * Base coroutine that holds an execution context and lazily wraps itself in a dispatching
 * resumable. intercepted() looks up the context's interceptor once and caches the wrapper.
 * releaseIntercepted() later detaches any pending cancellable task from that wrapper, then
 * replaces the cache with CompletedMarker.
 */
package coroutine;

import jvm.Intrinsics;

import dispatch.Dispatcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class CoroutineImpl extends CoroutineBase {
    private final continuation.ExecutionContext _context;
    private transient continuation.Resumable intercepted;

    public CoroutineImpl(continuation.Resumable completion, continuation.ExecutionContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public continuation.ExecutionContext getContext() {
        continuation.ExecutionContext context = this._context;
        // A null context, from the constructor taking a null completion, fails here rather than
        // later.
        Intrinsics.checkNotNull(context);
        return context;
    }

    /** Wraps this coroutine with the context's dispatcher, caching the result. */
    public final continuation.Resumable intercepted() {
        continuation.Resumable resumable = this.intercepted;
        if (resumable == null) {
            continuation.Interceptor interceptor = (continuation.Interceptor) getContext().findElement(continuation.InterceptorKey.INSTANCE);
            if (interceptor != null) {
                // The interceptor is cast to Dispatcher, so an interceptor of any other type
                // throws ClassCastException.
                Dispatcher dispatcher = (Dispatcher) interceptor;
                resumable = new dispatched.DispatchedResumable(dispatcher, this);
            } else {
                // With no interceptor the coroutine resumes itself directly, and that is cached
                // too.
                resumable = this;
            }
            this.intercepted = resumable;
        }
        return resumable;
    }

    @Override
    public void releaseIntercepted() {
        continuation.Resumable resumable = this.intercepted;
        // There is nothing to release if intercepted() was never called or returned this coroutine
        // unwrapped.
        if (resumable != null && resumable != this) {
            continuation.ContextElement element = getContext().findElement(continuation.InterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            continuation.Interceptor interceptor = (continuation.Interceptor) element;
            dispatched.DispatchedResumable dispatchedResumable = (dispatched.DispatchedResumable) resumable;
            AtomicReferenceFieldUpdater updater;
            // Wait until the reusable state is no longer claimed.
            do {
                updater = dispatched.DispatchedResumable.STATE;
            } while (updater.get(dispatchedResumable) == dispatched.DispatchedMarkers.CLAIMED);
            Object obj = updater.get(dispatchedResumable);
            // The state is detached only when it holds a CancellableTask; any other value is left
            // as it is.
            dispatch.CancellableTask task = obj instanceof dispatch.CancellableTask ? (dispatch.CancellableTask) obj : null;
            if (task != null) {
                task.detach();
            }
        }
        // This is set even when nothing was released, so the cache never goes back to null.
        this.intercepted = CompletedMarker.INSTANCE;
    }

    /**
     * Takes its context from the completion; a null completion gives a null context, which
     * getContext() rejects.
     */
    public CoroutineImpl(continuation.Resumable completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }
}
