/*
 * Coroutine context that pairs a delegate context with a stored Throwable. Every context operation
 * is forwarded to the delegate, so the cause is reachable only through the field and never through
 * get or fold.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
   public final Throwable cause;
   public final CoroutineContext delegate;

   public ExceptionContext(CoroutineContext delegate, Throwable cause) {
      this.cause = cause;
      this.delegate = delegate;
   }

   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return this.delegate.get(key);
   }

   public Object fold(Object initial, Function2 operation) {
      return this.delegate.fold(initial, operation);
   }

   /**
    * plus and minusKey return the delegate's result, not an ExceptionContext, so the cause is
    * dropped from any derived context.
    */
   public CoroutineContext plus(CoroutineContext context) {
      return this.delegate.plus(context);
   }

   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return this.delegate.minusKey(key);
   }
}
