package values;

/**
 * Supplies a value on demand; callers cast the Object result.
 */
public interface ValueProvider {
    Object get();
}
