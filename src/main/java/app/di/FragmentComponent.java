/*
 * Per-fragment dependency graph that implements every entry point the app's fragments ask for, so
 * any fragment can cast it to the interface it needs. It holds the application and activity
 * components plus the fragment, and builds adapters, presenters and inflaters on demand, each call
 * producing new objects. Shared state comes from above: the view-model factory and dialog helper
 * from the activity component, resources from the application component, and one process-wide
 * background executor. Several factories cast the fragment to a listener or provider interface, so
 * they may only be called for fragments that implement it; otherwise a ClassCastException is
 * thrown.
 */
package app.di;

import app.fragment.FragmentBase;
import app.background.ExecutorHolder;
import app.results.DecisionHost;
import app.help.wizard.ScreenContract;
import app.help.wizard.WizardCallbacks;
import app.help.wizard.WizardHost;
import app.help.wizard.WizardNavigator;
import app.help.wizard.WizardPage;
import app.help.wizard.WizardStep;
import app.itemlist.ItemListHost;
import app.main.NavigationHost;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import values.ProvidedSource;
import app.settings.SettingsHost;
import app.ui.list.DiffFactory;
import app.viewmodel.ViewModelHost;
import app.wizard.navigation.AlertDialogHelper;
import app.listener.DecisionChangeListener;
import app.listener.ScreenLifecycleListener;
import app.wizard.WizardStepPresenter;

/* Imports used by the two adapters kept in comments below:
import app.adapter.ListAdapter;
import criteria.OptionsAdapter;
import app.help.wizard.OptionsHost;
import app.decision.MappingFunction;
import app.results.DecisionFragment;
import app.list.ViewHolderFactory;
import app.listener.DecisionChangeListener;
import app.listener.ScreenLifecycleListener;
import androidx.recyclerview.widget.AsyncDifferConfig;
import app.adapter.RowInflater;
import app.presenter.ItemPresenter;
import app.wizard.WizardStepPresenter;
import app.ui.list.DiffCallback;
import app.geometry.DispatchHandler;
*/

import android.view.LayoutInflater;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FragmentComponent
    implements NavigationHost,
        ItemListHost,
        DecisionHost,
        SettingsHost,
        WizardHost,
        WizardCallbacks,
        WizardPage,
        WizardStep,
        WizardNavigator,
        app.help.wizard.DecisionEditEntryPoint,
        app.help.wizard.OptionsFragmentInjector,
        app.help.wizard.ModuleHost,
        app.help.wizard.CriteriaScoresEntryPoint,
        app.help.wizard.OptionScoresEntryPoint,
        ScreenContract,
        ViewModelHost,
        ProvidedSource,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
  public final AppComponent appComponent;
  public final ActivityComponent activityComponent;
  public final FragmentBase fragment;
  public final ProviderFactory switcherProvider;
  public final ProviderFactory secondSwitcherProvider;
  public final Provider criterionViewBinderProvider;
  public final Provider optionItemBinderProvider;

  public FragmentComponent(
      AppComponent appComponent,
      ScopedComponent scopedComponent,
      ActivityComponent activityComponent,
      FragmentBase fragment) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
    // Indices 0 and 1 are left unmemoized, so each get() builds anew; 2 and 3 are wrapped in
    // DoubleCheck and give one instance per fragment component.
    this.switcherProvider = new ProviderFactory(this, 0, 0);
    this.secondSwitcherProvider = new ProviderFactory(this, 1, 0);
    this.criterionViewBinderProvider = DoubleCheck.provider(new ProviderFactory(this, 2, 0));
    this.optionItemBinderProvider = DoubleCheck.provider(new ProviderFactory(this, 3, 0));
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory
      getHiltInternalFactoryFactory() {
    // Delegation keeps one registry of view models for the activity and all its fragments; a new
    // factory is still built per call.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  /** The wizard's dialogs and close actions (ActionPresentationToUiMapper). */
  public final WizardStepPresenter createDialogPresenter() {
    // The dialog helper is the activity-wide memoized one, while a new presenter is built per
    // call; the fragment must implement both listener interfaces.
    return new WizardStepPresenter(
        (AlertDialogHelper) activityComponent.dialogPresenterProvider.get(),
        appComponent.provideResources(),
        (DecisionChangeListener) fragment,
        (ScreenLifecycleListener) fragment);
  }

  /** The wizard steps' name for provideLayoutInflater. */
  public final LayoutInflater inflater() {
    return provideLayoutInflater();
  }

  public final LayoutInflater provideLayoutInflater() {
    // Not cached: each call asks the fragment again, so the result is only as valid as the
    // fragment's own getLayoutInflater() at that moment.
    return fragment.getLayoutInflater();
  }

  /* The score steps' adapter with the generic diff callback, row holders and row presenter
     (DiffCallback 3, ViewHolderFactory 7, ItemPresenter 2), which are not compiled:
  public final OptionsAdapter createScoresAdapter() {
    LayoutInflater layoutInflater = provideLayoutInflater();
    DispatchHandler dispatchHandler = ((OptionsHost) fragment).getDispatchHandler();
    ItemPresenter adapterDelegatePresenter = new ItemPresenter(2, dispatchHandler);
    DiffCallback diffCallback = new DiffCallback(3);
    // The shared background executor is created lazily.
    synchronized (ExecutorHolder.lock) {
      if (ExecutorHolder.executor == null) {
        ExecutorHolder.executor = Executors.newFixedThreadPool(2);
      }
    }
    ExecutorService executor = ExecutorHolder.executor;
    AsyncDifferConfig taskRunner = new AsyncDifferConfig(executor, diffCallback, 25, false);
    DiffFactory diffFactory = new DiffFactory(taskRunner);
    MappingFunction mappingFunction = new MappingFunction(9);
    RowInflater inflaterEntry = new RowInflater(layoutInflater, mappingFunction);
    ViewHolderFactory viewHolderFactory = new ViewHolderFactory(7);
    return new OptionsAdapter(
        diffFactory, viewHolderFactory, inflaterEntry, adapterDelegatePresenter);
  }

  */

  /**
   * The score steps' list adapter: score rows (layout 0x7f0c003b) whose sliders go to the step's
   * controller.
   */
  public final criteria.OptionsAdapter createScoresAdapter() {
    app.adapter.RowInflater inflaterEntry =
        new app.adapter.RowInflater(provideLayoutInflater(), new app.decision.MappingFunction(9));
    // The fragment must implement ScoreChangeHandlerProvider; its handler is captured once here,
    // so slider changes on every row go to the handler the fragment returned when the adapter was
    // created.
    criteria.ScoreRows rows =
        new criteria.ScoreRows(((criteria.ScoreChangeHandlerProvider) fragment).scoreChangeHandler());
    // HOLDERS is read from ScoreRows itself, so every adapter built here gets the same value.
    return new criteria.OptionsAdapter(inflaterEntry, rows, criteria.ScoreRows.HOLDERS);
  }

  /* The results' list adapter with the generic diff callback and row presenter (DiffCallback 1,
     ItemPresenter), which are not compiled; the results screen builds its adapters in
     InjectedFragment.inject:
  public final ListAdapter createResultsAdapter() {
    LayoutInflater layoutInflater = provideLayoutInflater();
    DecisionFragment decisionFragment = (DecisionFragment) fragment;
    ItemPresenter adapterDelegatePresenter = new ItemPresenter(decisionFragment);
    DiffCallback diffCallback = new DiffCallback(1);
    // The shared background executor is created lazily.
    synchronized (ExecutorHolder.lock) {
      if (ExecutorHolder.executor == null) {
        ExecutorHolder.executor = Executors.newFixedThreadPool(2);
      }
    }
    ExecutorService executor = ExecutorHolder.executor;
    AsyncDifferConfig taskRunner = new AsyncDifferConfig(executor, diffCallback, 25, false);
    DiffFactory diffFactory = new DiffFactory(taskRunner);
    MappingFunction mappingFunction = new MappingFunction(8);
    RowInflater viewHolderFactory = new RowInflater(layoutInflater, mappingFunction);
    return new ListAdapter(viewHolderFactory, adapterDelegatePresenter, diffFactory);
  }
  */

  /** The results screen's inflater (the fragment's), as InjectedFragment asks for it. */
  public final LayoutInflater layoutInflater() {
    return provideLayoutInflater();
  }

  /**
   * The results screen's spin history list: rows of item_decision_result (0x7f0c0040), compared on
   * the shared background executor.
   */
  public final app.adapter.RandomHistoryAdapter randomHistoryAdapter() {
    // The executor is a static two-thread pool shared by every caller of ExecutorHolder; the lock
    // ensures only the first caller creates it and later calls reuse it.
    synchronized (ExecutorHolder.lock) {
      if (ExecutorHolder.executor == null) {
        ExecutorHolder.executor = Executors.newFixedThreadPool(2);
      }
    }
    // Only the background executor is overridden, so diffs computed with ItemDiffCallback(1) run
    // on the shared pool.
    androidx.recyclerview.widget.AsyncDifferConfig<Object> config =
        new androidx.recyclerview.widget.AsyncDifferConfig.Builder<Object>(new app.diff.ItemDiffCallback(1))
            .setBackgroundThreadExecutor(ExecutorHolder.executor)
            .build();
    // Row holders inflate through this fragment's inflater.
    app.results.ViewHolderFactory holders =
        new app.results.ViewHolderFactory(layoutInflater(), new app.lambdas.ViewBinderLambda(8));
    // The formatter reads the application's resources, not the fragment's; the differ, holders and
    // formatter are new for each adapter.
    return new app.adapter.RandomHistoryAdapter(
        new app.diff.ListDiffer(config), holders, new app.adapter.ResultFormatter(appComponent.resources()));
  }
}
