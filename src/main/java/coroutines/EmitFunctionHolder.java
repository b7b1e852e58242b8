/*
 * The static initializer hands the shared emit reference to B_2.c with 3, then publishes it as
 * emitter.
 */
package coroutines;

import J5.B_2;

public abstract class EmitFunctionHolder {
   public static final EmitFunctionReference emitter;

   static {
      EmitFunctionReference reference = EmitFunctionReference.emitReference;
      B_2.c(3, reference);
      emitter = reference;
   }
}
