/*
 * Hands the activity held by an activity component to callers as a plain Object, with no cast or
 * check.
 */
package app.di;

/** The home screen's dependency from its parent (activity) component. */
public final class ComponentHelpers {
    private ComponentHelpers() {
    }

    public static Object provide(ActivityComponent parent) {
        return parent.activity;
    }
}
