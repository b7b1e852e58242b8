/*
 * Abstract test that decides whether a coroutine element matches, and gathers continuations from
 * an element.
 */
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class CoroutineContextFilter {

    public abstract boolean matches(CoroutineElement coroutineElement);

    public abstract Continuation[] collectContinuations(CoroutineElement coroutineElement);
}
