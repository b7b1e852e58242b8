/*
 * Cannot be instantiated; wrapFactory hands the fragment and the delegate factory to Hilt's
 * DefaultViewModelFactories and returns the factory Hilt builds from them.
 */
package app.vm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** A Hilt fragment's view-model factory: Hilt's, over the fragment's own default. */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
