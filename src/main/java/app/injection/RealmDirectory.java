package app.injection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.vm.ViewModelHelper;

/** A wizard step's default view-model factory: Hilt's (DefaultViewModelFactories), as ViewModelHelper wraps it. */
public final class RealmDirectory {
    public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory delegate) {
        return ViewModelHelper.wrapFactory(fragment, delegate);
    }
}
