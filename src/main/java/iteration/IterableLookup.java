/*
 * Stops at the first element whose result is non-null, so later elements are never passed to the
 * function. An empty iterable, or results that are all null, give null.
 */
package iteration;

import kotlin.jvm.functions.Function1;

/** The first non-null result of a function over an Iterable (stdlib's firstNotNullOfOrNull). */
public final class IterableLookup {
    private IterableLookup() {
    }

    public static Object firstNonNull(Iterable iterable, Function1 function) {
        for (Object element : iterable) {
            Object result = function.invoke(element);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
