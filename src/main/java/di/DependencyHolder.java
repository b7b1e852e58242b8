/*
 * Wraps a single object, set once in the constructor and typed Object, so every reader casts it to
 * the type it expects.
 */
package di;

/**
 * Hands one dependency to a use case: the random source that picks a wheel winner, or the decision
 * repository that records a result.
 */
public final class DependencyHolder {
    public final Object dependency;

    public DependencyHolder(Object dependency) {
        this.dependency = dependency;
    }
}
