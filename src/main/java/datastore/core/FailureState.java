package datastore.core;

/**
 * Data state carrying the throwable behind a failure.
 */
public final class FailureState extends DataState {
    public final Throwable failure;

    public FailureState(Throwable finalException) {
        super();
        J5.k_2.e(finalException, "finalException");
        this.failure = finalException;
    }
}
