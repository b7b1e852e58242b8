package callbacks;

/**
 * Stand-in for the unidentified library type passed to callbacks.ViewCallback.
 */
public interface StateOwner {
}
