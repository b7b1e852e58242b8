/*
 * Per-activity dependency graph that gives Hilt what an activity needs: a view-model factory,
 * builders for view and fragment components, and MainActivity's field injection. It keeps the
 * application and retained components it was built from, plus the activity, and passes them to the
 * child builders it creates. Only the dialog helper is memoized here, so every fragment built from
 * this component sees the same helper; everything else is made anew on each call.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity component: MainActivity's injector, the view-model factory, the fragment-component
 * builder (FragmentCBuilder) and the view-component builder (ViewCBuilder).
 */
public final class ActivityComponent
    implements dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent,
        app.main.ActivityInjector,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  public final ActivityComponent selfComponent = this;
  public final AppComponent appComponent;
  public final ScopedComponent scopedComponent;
  public final Activity activity;
  /** The dialogs' helper (AlertDialogHelper). */
  public final Provider dialogPresenterProvider;

  public ActivityComponent(
      AppComponent appComponent, ScopedComponent scopedComponent, Activity activity) {
    this.appComponent = appComponent;
    this.scopedComponent = scopedComponent;
    this.activity = activity;
    // DoubleCheck makes the first get() create the helper and every later get() return that same
    // instance for this component's lifetime; the other fields are assigned first because the
    // wrapped provider is handed this component.
    this.dialogPresenterProvider = dagger.internal.DoubleCheck.provider(new DialogPresenterProvider(this));
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Keys are fully qualified view-model class names mapped to TRUE; the capacity of 9 fits the
    // nine entries, and insertion order is kept.
    Map entries = new LinkedHashMap(9);
    Boolean enabled = Boolean.TRUE;
    entries.put("app.decision.CriteriaScoresViewModel", enabled);
    entries.put("app.decision.CriteriaEditorViewModel", enabled);
    entries.put("app.search.SearchViewModel", enabled);
    entries.put("app.decision.NewDecisionViewModel", enabled);
    entries.put("app.decision.OptionScoresViewModel", enabled);
    entries.put("app.decision.OptionsViewModel", enabled);
    entries.put("com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel", enabled);
    entries.put("app.results.WheelViewModel", enabled);
    entries.put("app.decision.WizardViewModel", enabled);
    Map<String, Boolean> built =
        entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    // LazyClassKeyMap lets the factory look flags up by Class while the keys stay strings, so the
    // classes need not be loaded to build the map.
    Map<Class<?>, Boolean> valueProvider = LazyClassKeyMap.of(built);
    // View models get a component built from the application and retained components, not from
    // this activity's one.
    ViewModelComponentBuilder factory = new ViewModelCBuilder(appComponent, scopedComponent);
    // A new map and factory are built on every call; FragmentComponent delegates here, so
    // fragments see the same set of view models.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(valueProvider, factory);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    return new ViewCBuilder(appComponent);
  }

  /** MainActivity's fields come from the app component: the launcher-icon helper. */
  @Override
  public void injectMainActivity(com.rendator.bestchoicemaker.ui.main.MainActivity activity) {
    activity.iconChanger = new app.view.util.ViewUtils();
  }

  /** The fragment-component builder, for Hilt's FragmentComponentManager. */
  @Override
  public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentCBuilder(appComponent, this);
  }
}
