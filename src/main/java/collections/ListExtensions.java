/*
 * Holder of static helpers that cannot be instantiated; replaceAt never changes the list it is
 * given.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List helpers of the decision use cases.
 */
public final class ListExtensions {
    private ListExtensions() {
    }

    /**
     * A copy of list whose element at index is replaced by transform's result; the other elements
     * are kept. An index outside the list throws IndexOutOfBoundsException.
     */
    public static List replaceAt(List list, int index, Function1 transform) {
        ArrayList copy = new ArrayList(list);
        // transform gets the element read from the original list; for example [a, b, c] with index
        // 1 gives [a, f(b), c].
        copy.set(index, transform.invoke(list.get(index)));
        return copy;
    }
}
