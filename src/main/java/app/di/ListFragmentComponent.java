package app.di;

import android.view.LayoutInflater;

import app.fragment.FragmentBase;
import app.main.FragmentInjector;
import app.ui.list.ViewSwitcherHolder;
import app.wizard.navigation.DecisionFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component as far as the home screen (DecisionListFragment) needs it: built by the
 * activity component's fragment-component builder for Hilt's FragmentComponentManager. FragmentComponent
 * (the wizard's and the results' adapters) takes over once those screens compile.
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
