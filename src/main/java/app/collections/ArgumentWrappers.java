package app.collections;

import java.util.Collections;
import java.util.List;

/** A one-element list (the help overlay's targets of the first step). */
public final class ArgumentWrappers {
    public static List<Object> wrap(Object element) {
        return Collections.singletonList(element);
    }
}
