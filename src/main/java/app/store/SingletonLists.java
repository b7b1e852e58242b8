/*
 * Collections.singletonList gives an immutable list of exactly one element, which may be null.
 */
package app.store;

import java.util.Collections;
import java.util.List;

/** A one-element list (the priorities step's help-overlay targets). */
public final class SingletonLists {
    public static List<Object> listOf(Object element) {
        return Collections.singletonList(element);
    }
}
