/*
 * Ignores the SavedStateHandleHolder and just returns itself, so build() depends on appComponent
 * alone. Every build() call creates a new ScopedComponent; keeping one instance alive is left to
 * the caller.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (ScopedComponent) for Hilt's ActivityRetainedComponentManager,
 * which keeps it in a view model of the activity. ScopedComponent keeps nothing of the holder.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final AppComponent appComponent;

  public ActivityRetainedCBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ScopedComponent(appComponent);
  }
}
