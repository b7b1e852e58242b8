package app.base;

import dagger.hilt.internal.GeneratedComponentManager;

/** A fragment that holds its component (e() = generatedComponent), as Hilt's entry points look it up. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }
}
