/*
 * Wraps the fragment's context in a FragmentContext and injects two fields from a component built
 * on first request. onAttach and onCreate both run initContext then inject, and each of those is
 * guarded, so only the first call does the work. getContext, the layout inflater and the default
 * ViewModel factory all go through the wrapper or this fragment, so inflated views and view models
 * see it.
 */
package app.help.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import values.ValueProvider;
import app.contentwrap.FragmentContext;
import app.contentwrap.ComponentManager;
import app.di.FragmentComponent;
import app.main.HostActivity;
import app.injection.ContextChecks;
import app.vm.ViewModelHelper;
import app.navigation.DestinationRouter;
import app.ui.base.ViewHost;

/**
 * Same context wrapping as HiltFragmentBase, plus a lazily built ComponentManager. inject() casts
 * this to WizardBaseFragment and fills only injectedActionMapper and destinationRouter.
 */
public abstract class ComponentFragment extends ViewHost implements ValueProvider {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked check in getComponent sees a manager fully published by another
     * thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set from keepsContext when the wrapper is built; it lets getContext keep returning the
     * wrapper after the base context is gone.
     */
    public boolean hasContext;
    public boolean injected = false;

    public void inject() {
        if (!this.injected) {
            this.injected = true;


            // Both casts throw ClassCastException unless the component is a ScreenContract and a
            // FragmentComponent and this object is a WizardBaseFragment.
            ScreenContract generatedComponent = (ScreenContract) getComponent();
            WizardBaseFragment fragment = (WizardBaseFragment) this;
            fragment.injectedActionMapper = ((FragmentComponent) generatedComponent).createDialogPresenter();
            fragment.destinationRouter = new DestinationRouter();
        }
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check inside it stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        this.called = true;
        ContextWrapper contextWrapper = this.componentContext;


        // Any existing wrapper must belong to this same activity, since initContext never rebuilds
        // it.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        initContext();
        inject();
    }

    @Override
    public void onCreate(HostActivity bundle) {
        super.onCreate(bundle);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContext(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = new FragmentContext(base, this);
            this.hasContext = ContextChecks.keepsContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }
}
