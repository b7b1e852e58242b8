package app.collection;

import kotlin.collections.CollectionsKt;

/** An index past Integer.MAX_VALUE. */
public final class OverflowHelper {
    private OverflowHelper() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
