/*
 * A DataState that carries the throwable that ended it; the constructor rejects null.
 */
package datastore.core;

import kotlin.jvm.internal.Intrinsics;

public final class FailureState extends DataState {
    public final Throwable failure;

    public FailureState(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.failure = finalException;
    }
}
