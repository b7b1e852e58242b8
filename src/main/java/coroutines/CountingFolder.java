package coroutines;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

// Adds one to the running count for each folded context element.
public final class CountingFolder extends Lambda implements Function2 {
   /**
    * Arity 2 matches the (count, element) pair passed by fold.
    */
   public static final CountingFolder $instance = new CountingFolder(2);

   public CountingFolder(int arity) {
      super(arity);
   }

   /**
    * count must be a Number; the element is never read.
    */
   public Object invoke(Object count, Object element) {
      int intValue = ((Number) count).intValue();
      return intValue + 1;
   }
}
