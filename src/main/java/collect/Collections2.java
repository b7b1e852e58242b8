/*
 * wrap returns Collections.singletonList: one element, which may be null, and any add or remove
 * throws.
 */
package collect;

import java.util.Collections;
import java.util.List;

/** A one-element list (a wizard step's help-overlay targets). */
public final class Collections2 {
    public static List<Object> wrap(Object element) {
        return Collections.singletonList(element);
    }
}
