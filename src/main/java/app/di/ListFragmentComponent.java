/*
 * Serves a list fragment with state built once: the constructor wraps the fragment in a
 * ViewSwitcherHolder inside Dependencies, and the fragment reference stays fixed. Layout inflation
 * uses the fragment's own inflater, and view-model factories come from the parent activity
 * component, so view models here are made by the activity's factory setup.
 */
package app.di;

import android.view.LayoutInflater;

import app.fragment.FragmentBase;
import app.main.FragmentInjector;
import app.ui.list.ViewSwitcherHolder;
import app.wizard.navigation.DecisionFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component of the home screen (DecisionListFragment) and the recycle bin
 * (ItemListFragment): built by the activity component's fragment-component builder for Hilt's
 * FragmentComponentManager. FragmentComponent serves the other screens (the wizard's and the results').
 */
public final class ListFragmentComponent
    implements dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentInjector,
        GeneratedComponent {
  public final AppComponent appComponent;
  public final ActivityComponent parent;
  public final FragmentBase fragment;
  public final Dependencies dependencies;

  public ListFragmentComponent(AppComponent appComponent, ActivityComponent parent, FragmentBase fragment) {
    this.appComponent = appComponent;
    this.parent = parent;
    this.fragment = fragment;
    // Built eagerly in the constructor, so a fragment that isn't a DecisionFragment fails with
    // ClassCastException as the component is created.
    this.dependencies = new Dependencies(new ViewSwitcherHolder((DecisionFragment) fragment, 0));
  }

  public final LayoutInflater createLayoutInflater() {
    return fragment.getLayoutInflater();
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return parent.getHiltInternalFactoryFactory();
  }
}
