/*
 * Collects the Activity through activity(...), which returns this so the calls can be chained, and
 * then build() creates an ActivityComponent from the two parent components and that activity.
 * Calling build() before activity(...) passes a null activity on.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component for Hilt's ActivityComponentManager, which calls activity(...) and
 * then build() once per activity instance.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
  public final AppComponent appComponent;
  public final ScopedComponent scopedComponent;
  /**
   * Set by activity(...) and read only by build(); a second activity(...) call replaces it.
   */
  public Activity activity;

  public ActivityCBuilder(AppComponent appComponent, ScopedComponent scopedComponent) {
    this.appComponent = appComponent;
    this.scopedComponent = scopedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public dagger.hilt.android.components.ActivityComponent build() {
    return new ActivityComponent(appComponent, scopedComponent, activity);
  }
}
