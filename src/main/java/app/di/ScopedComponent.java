/*
 * Graph that outlives a single activity instance, sitting between the application component and
 * each activity component. It builds activity components that all share this scope and keeps one
 * retained lifecycle object for them.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.hilt.internal.GeneratedComponent;

public final class ScopedComponent implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final ScopedComponent self = this;
  public final AppComponent appComponent;
  public final Provider retainedLifecycleProvider;

  public ScopedComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    // DoubleCheck makes getActivityRetainedLifecycle return the same object on every call.
    this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // Passing this ties every activity component built here to the same retained scope.
    return new ActivityCBuilder(appComponent, this);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
  }
}
