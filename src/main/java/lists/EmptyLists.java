/*
 * One shared immutable empty list. size is always 0 and every get throws
 * IndexOutOfBoundsException. add and set are not overridden, so AbstractList's versions throw
 * UnsupportedOperationException.
 */
package lists;

import java.util.AbstractList;
import java.util.RandomAccess;

/** BaseActivity's hook lists: one shared empty list, as Kotlin's EmptyList. */
public final class EmptyLists extends AbstractList<Object> implements RandomAccess {
    public static final EmptyLists INSTANCE = new EmptyLists();

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
