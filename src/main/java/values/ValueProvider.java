package values;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a value on demand; callers cast the Object result.
 */
public interface ValueProvider extends GeneratedComponentManager<Object> {
    Object getComponent();

    /** The component, as Hilt's entry points and view-model factories look it up. */
    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
