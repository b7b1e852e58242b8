/*
 * A base fragment that builds its dependency component lazily and injects fields into its concrete
 * subclass once, on first attach. componentContext wraps the host context, and both getContext and
 * the layout inflater expose it. getComponent creates the ComponentManager with double-checked
 * locking on componentLock. injectFragment casts that component, then either hands an
 * ItemListFragment to RecycleBinRows or builds a DecisionListFragment's adapter, repository and
 * helpers directly. Both onAttach overloads first initialise the context and then inject, in that
 * order.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncDifferConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.background.ExecutorHolder;
import app.bind.AdapterDelegates;
import dagger.hilt.internal.Preconditions;
import values.ValueProvider;
import app.contentwrap.ComponentManager;
import app.contentwrap.ContentWrapper;
import app.contentwrap.FragmentContext;
import app.data.Repository;
import app.di.ComponentHelpers;
import app.di.Dependencies;
import app.di.ListFragmentComponent;
import app.diff.ListItemHolderFactory;
import app.dispatch.DecisionRowBinder;
import app.feature.FeatureSet;
import app.fragment.FragmentBase;
import app.host.ComponentHost;
import app.inflate.BindingInflater;
import app.navigation.DestinationMapper;
import app.ui.ViewHost;
import app.ui.list.DecisionItemCallback;
import app.ui.list.DiffFactory;
import app.ui.list.ItemAdapter;
import app.vm.ContextFlags;
import app.vm.ViewModelHelper;

public abstract class HiltFragmentBase extends ViewHost implements ValueProvider {
    /**
     * Stays null until the first initComponentContext call, then keeps the same wrapper.
     */
    public FragmentContext componentContext;
    /**
     * Holds the result of ContextFlags.check on the host context. getContext uses it to decide
     * whether to return the wrapper even when the host context is null.
     */
    public boolean hasHiltContext;
    /**
     * Must be volatile: getComponent reads it outside the lock, and without volatile another
     * thread could see a partly built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so its body runs at most once.
     */
    public boolean injected = false;

    @Override // app.ui.ViewHost
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContext componentContext = this.componentContext;
        // A null context passes the check, which covers the first attach. A later attach to a
        // different activity fails the check.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override // app.ui.ViewHost
    public final void onAttach(Context host) {
        super.onAttach(host);
        initComponentContext();
        injectFragment();
    }

    @Override // app.ui.ViewHost
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the FragmentContext wrapper instead of the bare
        // host context.
        return layoutInflater.cloneInContext(new FragmentContext(layoutInflater, this));
    }

    @Override // values.ValueProvider
    public final Object getComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked inside the lock, so two threads racing here still create only one
                // ComponentManager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override // app.ui.ViewHost
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContext(super.getContext(), this);
            // Both fields are set together, and only on the first call.
            this.hasHiltContext = ContextFlags.check(super.getContext());
        }
    }

    @Override // app.ui.ViewHost
    public final Context getContext() {
        // When detached from a host, getContext returns null unless the host context was flagged
        // at initialisation.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void injectFragment() {
        // Runs once; these fields must exist before views bind, since ViewBinder throws while
        // itemAdapter is still null.
        if (!this.injected) {
            // The flag is set before any injection work, so later attach calls skip the body even
            // if this one throws partway.
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) getComponent();
            if (this instanceof itemlist.ItemListFragment) {
                // The recycle bin takes only its list adapter.
                itemlist.RecycleBinRows.inject((itemlist.ItemListFragment) this, (ListFragmentComponent) injector);
                // Returns early, so an ItemListFragment never reaches the DecisionListFragment
                // cast below.
                return;
            }
            // Any subclass that is not an ItemListFragment must be a DecisionListFragment, or this
            // cast throws ClassCastException.
            DecisionListFragment target = (DecisionListFragment) this;
            ListFragmentComponent component = (ListFragmentComponent) injector;
            LayoutInflater inflater = component.createLayoutInflater();
            FragmentBase fragment = component.fragment;
            DecisionListFragment decisionListFragment = (DecisionListFragment) fragment;
            ContentWrapper wrapper = new ContentWrapper(28, decisionListFragment);
            DecisionRowBinder rowBinder = new DecisionRowBinder(wrapper);
            DecisionItemCallback diffCallback = new DecisionItemCallback();
            // Shared background pool, created on first use.
            synchronized (ExecutorHolder.lock) {
                if (ExecutorHolder.executor == null) {
                    // The lock stops two fragments that arrive at the same time from each creating
                    // a pool. All of them share these two threads.
                    ExecutorHolder.executor = Executors.newFixedThreadPool(2);
                }
            }
            ExecutorService executor = ExecutorHolder.executor;
            // DiffUtil comparisons for the list run on that shared pool instead of the main
            // thread.
            AsyncDifferConfig asyncConfig = new AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(executor).build();
            DiffFactory diffFactory = new DiffFactory(asyncConfig);
            Dependencies dependencies = component.dependencies;
            // Every view type inflates the same layout id.
            kotlin.jvm.functions.Function1 layoutForViewType = viewType -> 2131492924;
            BindingInflater bindingInflater = new BindingInflater(inflater, layoutForViewType);
            AdapterDelegates delegates = new AdapterDelegates(diffFactory, 3, dependencies);
            ListItemHolderFactory holderFactory = new ListItemHolderFactory(1);
            target.itemAdapter = new ItemAdapter(delegates, holderFactory, bindingInflater, rowBinder);
            target.featureSet = new FeatureSet();
            target.repository = (Repository) component.appComponent.repositoryProvider.get();
            target.destinationMapper = new DestinationMapper();
            target.hostActivity = ComponentHelpers.provide(component.parent);
            target.coroutineContextProvider = new app.coroutines.ScreenDispatchers();
            // Throws ClassCastException unless the parent's activity is a MainActivity.
            target.alertDialogHelper = new app.wizard.navigation.AlertDialogHelper((com.rendator.bestchoicemaker.ui.main.MainActivity) component.parent.activity);
            target.activityComponent = component.parent;
        }
    }
}
