/*
 * Hilt calls fragment(...) and then build(); the builder only remembers the last fragment set, and
 * build chooses the component by that fragment's class. The home list and the recycle bin get a
 * ListFragmentComponent without the scoped component; every other fragment gets a
 * FragmentComponent that shares the activity component's scoped component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentBase;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds a fragment's component for Hilt's FragmentComponentManager: fragment(...), then build(). */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  public final AppComponent appComponent;
  public final ActivityComponent activityComponent;
  public Fragment fragment;

  public FragmentCBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public dagger.hilt.android.components.FragmentComponent build() {
    // A fragment that isn't a FragmentBase fails the cast in either branch.
    if (fragment instanceof app.main.DecisionListFragment || fragment instanceof itemlist.ItemListFragment) {
      return new ListFragmentComponent(appComponent, activityComponent, (FragmentBase) fragment);
    }
    return new FragmentComponent(appComponent, activityComponent.scopedComponent, activityComponent, (FragmentBase) fragment);
  }
}
