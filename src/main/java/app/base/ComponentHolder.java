/*
 * Exposes a fragment's component to Hilt, answering generatedComponent with getComponent.
 */
package app.base;

import dagger.hilt.internal.GeneratedComponentManager;

/** A fragment that holds its component (getComponent, Hilt's generatedComponent), as Hilt's entry points look it up. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        // Implementers provide only getComponent.
        return getComponent();
    }
}
