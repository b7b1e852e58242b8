/*
 * Static list helpers: one wraps an iterable without copying it, and the other returns a new
 * sorted list.
 */
package app.collection;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers of the home screen's binder. */
public final class CollectionJoinKt {
    private CollectionJoinKt() {
    }

    /** An iterable view of a collection (source). */
    public static final class Wrapped {
        public final Iterable source;

        Wrapped(Iterable source) {
            this.source = source;
        }
    }

    public static Wrapped wrap(Iterable iterable) {
        return new Wrapped(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        // Returns a new list and leaves the source untouched; equal items keep their order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
