/*
 * A do-nothing continuation: one shared instance whose resumeWith ignores any result and whose
 * context is the empty coroutine context.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation instance = new EmptyContinuation();

   public void resumeWith(Object result) {
   }

   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
