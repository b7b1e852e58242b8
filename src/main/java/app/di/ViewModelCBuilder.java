/*
 * Both setters return the builder untouched, so build depends only on the app and scoped
 * components fixed at construction. Each build call makes a new ViewModelComponent, so no view
 * model shares its providers with another's.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one view-model component (ViewModelComponent) for each view model that Hilt's view-model
 * factory creates. The view models take neither the saved state handle nor the lifecycle.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final AppComponent appComponent;
  public final ScopedComponent scopedComponent;

  public ViewModelCBuilder(AppComponent appComponent, ScopedComponent scopedComponent) {
    this.appComponent = appComponent;
    this.scopedComponent = scopedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    return new ViewModelComponent(appComponent, scopedComponent);
  }
}
