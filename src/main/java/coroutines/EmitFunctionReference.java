/*
 * Wraps FlowCollector.emit as a three-argument Kotlin function object, so code that holds a
 * Function3 can emit a value to a collector. One shared instance carries the owner class, name and
 * JVM signature that identify the referenced method.
 */
package coroutines;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
   public static final EmitFunctionReference emitReference = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

   public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Each argument is cast, so a wrong type throws ClassCastException; emit's return value, which
    * may be the suspension marker, is passed back unchanged.
    */
   public Object invoke(Object collector, Object value, Object continuation) {
      return ((FlowCollector) collector).emit(value, (Continuation) continuation);
   }
}
