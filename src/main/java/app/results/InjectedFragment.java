/*
 * Base fragment that wires dependency injection into DecisionFragment. On attach it wraps the host
 * context in a FragmentContext, then fills the fragment's fields once from a component that a
 * ComponentManager builds lazily. Layout inflation goes through the same wrapper, and the default
 * ViewModel factory is wrapped by ViewModelHelper. Attach must come first: inject needs
 * getComponent, and the lazy toolbar binder needs an attached activity when it is first read. The
 * screen's sections come from provideMenuItems, which subclasses override.
 */
package app.results;

import app.contentwrap.FragmentContext;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ResultFormatter;
import app.adapter.ResultsAdapter;
import app.callbacks.IndexedCallback;
import app.controller.ResultsRouter;
import app.di.DependencyProviders;
import app.di.FragmentComponent;
import app.diff.ItemDiffCallback;
import app.diff.ListDiffer;
import app.lambdas.ViewBinderLambda;

import androidx.recyclerview.widget.AsyncDifferConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.vm.ContextFlags;

public abstract class InjectedFragment extends app.ui.ViewHost implements values.ValueProvider, app.help.wizard.SectionedScreen {
    public ContextWrapper componentContext;
    public volatile app.contentwrap.ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasFragmentContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because componentContext is still null; a later attach must
        // unwrap to the same activity, or checkState throws IllegalStateException with this
        // message.
        Preconditions.checkState(contextWrapper == null || app.contentwrap.ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overrides may run for one attach; the null check in ensureContext and the
        // injected flag turn the second round into a no-op.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the FragmentContext wrapper as their context
        // instead of the plain host context.
        return layoutInflater.cloneInContext(new FragmentContext(layoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // manager is set, and the second check under componentLock stops two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.contentwrap.ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fragment-context flag unset, this reports no context like a
        // plain fragment; otherwise it returns the wrapper, which stays the first one built.
        if (super.getContext() == null && !this.hasFragmentContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.vm.ViewModelHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built once; later calls keep the first wrapper even if super.getContext() changes.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContext(super.getContext(), this);
            // getContext reads this flag to decide whether to keep returning the wrapper once
            // super.getContext() is null.
            this.hasFragmentContext = ContextFlags.check(super.getContext());
        }
    }

    public final void inject() {
        // Guard so repeated attaches never overwrite the injected fields or rebuild the adapters.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts assume the component implements both interfaces and that this object is a
        // DecisionFragment; anything else fails here with ClassCastException.
        InjectedFragment_GeneratedInjector injector = (InjectedFragment_GeneratedInjector) getComponent();
        DecisionFragment decisionFragment = (DecisionFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) injector;
        LayoutInflater layoutInflater = fragmentComponent.layoutInflater();
        Resources resources = fragmentComponent.appComponent.resources();
        ResultFormatter resultFormatter = new ResultFormatter(resources);
        ItemDiffCallback itemDiffCallback = new ItemDiffCallback(2);
        // Shared background executor for list diffing, created on first use.
        synchronized (app.background.ExecutorHolder.lock) {
            if (app.background.ExecutorHolder.executor == null) {
                app.background.ExecutorHolder.executor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService diffExecutor = app.background.ExecutorHolder.executor;
        AsyncDifferConfig differConfig = new AsyncDifferConfig.Builder(itemDiffCallback).setBackgroundThreadExecutor(diffExecutor).build();
        ListDiffer listDiffer = new ListDiffer(differConfig);
        ViewBinderLambda viewBinderLambda = new ViewBinderLambda(7);
        ViewHolderFactory viewHolderFactory = new ViewHolderFactory(layoutInflater, viewBinderLambda);
        IndexedCallback indexedCallback = new IndexedCallback(3);
        // The adapter gets the differ running on the shared pool, a ViewHolderFactory built on the
        // injected inflater, and a formatter over the app resources.
        decisionFragment.resultsAdapter = new ResultsAdapter(listDiffer, indexedCallback, viewHolderFactory, resultFormatter);
        decisionFragment.randomHistoryAdapter = fragmentComponent.randomHistoryAdapter();
        decisionFragment.destinationMapper = new ResultsRouter();
        decisionFragment.typefaceProvider = fragmentComponent.appComponent.typefaceProvider();
        decisionFragment.useCaseDispatcher = DependencyProviders.provideAppDependency(fragmentComponent.appComponent);
        // One object serves as both dispatcher and coroutine context provider; the cast fails if
        // the provided dependency is not a ContinuationContext.
        decisionFragment.coroutineContextProvider = (app.coroutine.ContinuationContext) decisionFragment.useCaseDispatcher;
        // Lazy, so requireActivity runs only on the first getValue, after attach; reading it while
        // detached makes requireActivity throw IllegalStateException.
        decisionFragment.toolbarBinderLazy = kotlin.LazyKt.lazy(() -> new app.main.MainActivityListener((com.rendator.bestchoicemaker.ui.main.MainActivity) requireActivity()));
    }

    /** The screen's sections, which app.ui.ViewHost inflates: DecisionFragment gives its layout. */
    public java.util.List<Object> provideMenuItems() {
        // Empty unless a subclass overrides it, so a subclass that does not override shows no
        // sections.
        return java.util.Collections.emptyList();
    }

    @Override
    public final java.util.List<Object> getSections() {
        return provideMenuItems();
    }
}
