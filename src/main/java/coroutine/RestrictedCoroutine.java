/*
 * Coroutine base limited to the empty context: the constructor rejects a completion with any other
 * context, and getContext() returns the empty one.
 */
package coroutine;

public abstract class RestrictedCoroutine extends CoroutineBase {
    public RestrictedCoroutine(continuation.Resumable completion) {
        super(completion);
        if (completion != null && completion.getContext() != continuation.EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final continuation.ExecutionContext getContext() {
        return continuation.EmptyContext.INSTANCE;
    }
}
