package app.viewmodel;

/** The fragments' view-model entry point (Hilt's FragmentEntryPoint). */
public interface ViewModelHost extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
