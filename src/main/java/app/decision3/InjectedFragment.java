package app.decision3;

import A4.j_2;

import P5.F_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.U_2;

import app.adapter.ResultFormatter;
import app.adapter.ResultsAdapter;
import app.callbacks.IndexedCallback;
import app.controller.DialogController;
import app.di.DependencyProviders;
import app.di.FragmentComponent;
import app.diff.ItemDiffCallback;
import app.diff.ListDiffer;
import app.lambdas.ViewBinderLambda;
import app.list.ViewHolderFactory;

import g.l_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import m7.k_2;

/**
 * Fragment base that builds its component lazily and injects DecisionFragment fields once on
 * attach.
 */
public abstract class InjectedFragment extends G3.a_2 implements C4.b_2 {
    public ContextWrapper componentContext;
    public volatile A4.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean hasFragmentContext;
    public boolean injected = false;

    @Override
    public final void G(Activity activity) {
        this.H = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity would keep state tied to the old one, so a
        // mismatched context is rejected.
        F_2.k(contextWrapper == null || A4.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach paths set up the context before injecting.
        ensureContext();
        inject();
    }

    @Override
    public final void H(l_2 context) {
        super.H(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater layoutInflater = super.S(bundle);
        // Returns a clone, so the parent's inflater is left unchanged.
        return layoutInflater.cloneInContext(new j_2(layoutInflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking; componentManager is volatile, so other threads never see a
        // partly built instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new A4.g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final Context s() {
        // Null before attach, unless a context was already recorded by ensureContext.
        if (super.s() == null && !this.hasFragmentContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final U_2 o() {
        return m7.j_2.r(this, super.o());
    }

    public final void ensureContext() {
        // Built once; later calls keep the first wrapper even if super.s() changes.
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.s(), this);
            this.hasFragmentContext = k_2.k(super.s());
        }
    }

    public final void inject() {
        // Both attach paths call this, and the flag keeps injection to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        InjectedFragment_GeneratedInjector injector = (InjectedFragment_GeneratedInjector) e();
        // Any subclass other than DecisionFragment fails this cast with ClassCastException.
        DecisionFragment decisionFragment = (DecisionFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) injector;
        LayoutInflater layoutInflater = fragmentComponent.layoutInflater();
        Resources resources = fragmentComponent.appComponent.resources();
        ResultFormatter resultFormatter = new ResultFormatter(resources);
        ItemDiffCallback itemDiffCallback = new ItemDiffCallback(2);
        // Shared background executor for list diffing, created on first use.
        synchronized (r0.b_2.a) {
            if (r0.b_2.b == null) {
                r0.b_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService diffExecutor = r0.b_2.b;
        c2.c_2 differConfig = new c2.c_2(diffExecutor, itemDiffCallback, 25, false);
        ListDiffer listDiffer = new ListDiffer(differConfig);
        ViewBinderLambda viewBinderLambda = new ViewBinderLambda(7);
        ViewHolderFactory viewHolderFactory = new ViewHolderFactory(layoutInflater, viewBinderLambda);
        IndexedCallback indexedCallback = new IndexedCallback(3);
        // These fields are set only here, so they stay null until attach, and the binders that
        // read them throw before then.
        decisionFragment.resultsAdapter = new ResultsAdapter(listDiffer, indexedCallback, viewHolderFactory, resultFormatter);
        decisionFragment.randomHistoryAdapter = fragmentComponent.randomHistoryAdapter();
        decisionFragment.destinationMapper = new DialogController();
        decisionFragment.typefaceProvider = fragmentComponent.appComponent.typefaceProvider();
        decisionFragment.appDependency = DependencyProviders.provideAppDependency(fragmentComponent.appComponent);
    }
}
