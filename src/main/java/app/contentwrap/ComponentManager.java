/*
 * Hilt's fragment component manager, which gives a fragment's component through getComponent and
 * the activity behind a context through unwrapActivity.
 */
package app.contentwrap;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's fragment component manager: builds a fragment's component from its activity's. */
public final class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public Object getComponent() {
        return generatedComponent();
    }

    public static Context unwrapActivity(Context context) {
        // Hands the context to Hilt's findActivity, which returns the activity behind its
        // wrappers.
        return FragmentComponentManager.findActivity(context);
    }
}
