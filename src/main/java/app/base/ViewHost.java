/*
 * Routes Fragment's attach, inflater, context and factory calls through overridable hooks whose
 * defaults reach Fragment's own code, so a generated subclass can replace each step.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * The Fragment base of the wizard's first step (DecisionEditFragment's ComponentFragmentBase): Fragment's
 * onAttach(Activity), onAttach(Context), onGetLayoutInflater, getContext and
 * getDefaultViewModelProviderFactory hand on to the hooks its Hilt-generated base overrides
 * (onAttachActivity, onAttachContext, createLayoutInflater, resolveContext, defaultViewModelFactory).
 * Screens are built from their sections as app.ui.ViewHost builds them.
 */
public abstract class ViewHost extends app.ui.ViewHost {
    /** Fragment's "called" flag as the generated base writes it; onAttach(Activity) sets the real one. */
    public boolean called;

    @Override
    public void onAttach(Activity activity) {
        // Fragment's own onAttach(Activity) always runs before the hook, whatever the hook does.
        super.onAttach(activity);
        onAttachActivity(activity);
    }

    public void onAttachActivity(Activity activity) {
    }

    @Override
    public void onAttach(Context context) {
        // Unlike onAttach(Activity), this does not call super; Fragment.onAttach(Context) is
        // reached only through onAttachContext's default, so an override that skips that default
        // skips it too.
        onAttachContext(context);
    }

    public void onAttachContext(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // An override of createLayoutInflater decides the inflater; Fragment's own is used only if
        // the override calls this default.
        return createLayoutInflater(bundle);
    }

    public LayoutInflater createLayoutInflater(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    @Override
    public Context getContext() {
        // Every getContext call goes through resolveContext, so an override changes the context
        // that every caller gets.
        return resolveContext();
    }

    public Context resolveContext() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultViewModelFactory();
    }

    public ViewModelProvider.Factory defaultViewModelFactory() {
        return super.getDefaultViewModelProviderFactory();
    }
}
