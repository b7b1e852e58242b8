package callbacks;

/**
 * Stand-in for the library type passed to callbacks.ViewCallback (unidentified, from R8's merge
 * of library classes).
 */
public interface StateOwner {
}
