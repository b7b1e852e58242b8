/*
 * Fragment base for CriteriaScoresFragment that wraps the host context in a FragmentContext and
 * injects that fragment's collaborators once. Both attach callbacks call the superclass first,
 * then ensureContext, then inject. The wrapper and the fieldsInjected flag are created on the
 * first attach and kept, so later attaches reuse them.
 */
package app.help.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import app.contentwrap.FragmentContext;
import app.contentwrap.ComponentManager;
import app.injection.ContextChecks;

import app.di.FragmentComponent;
import app.dialog.FragmentRouter;
import app.geometry.GeometryUtils;

public abstract class DecisionFragmentBase extends WizardBaseFragment {
    public boolean contextAttached;
    public ContextWrapper baseContext;
    /**
     * Guards inject so that the two attach callbacks, which both call it, assign the fields only
     * once.
     */
    public boolean fieldsInjected = false;

    @Override
    public final void onAttachActivity(Activity activity) {
        super.onAttachActivity(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // The activity found from the stored wrapper must match the new activity. A mismatch means
        // the instance was reattached to another activity, and checkState(false) throws.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            Preconditions.checkState(false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        ensureContext();
        inject();
    }

    @Override
    public final void onAttachContext(Context context) {
        super.onAttachContext(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater createLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.createLayoutInflater(bundle);
        // Inflated views get the fragment-wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Context resolveContext() {
        // Returns null only when the superclass has no context and keepsContext was false when the
        // wrapper was built.
        if (super.resolveContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContext();
        return this.baseContext;
    }

    @Override
    public final void inject() {
        if (!this.fieldsInjected) {
            // Set first, so a repeated attach cannot inject twice.
            this.fieldsInjected = true;
            CriteriaScoresEntryPoint entryPoint = (CriteriaScoresEntryPoint) getComponent();
            // Any subclass other than CriteriaScoresFragment fails this cast with
            // ClassCastException.
            CriteriaScoresFragment criteriaScoresFragment = (CriteriaScoresFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) entryPoint;
            criteriaScoresFragment.stepActionMapper = fragmentComponent.createDialogPresenter();
            criteriaScoresFragment.stepRouter = new FragmentRouter();
            // The adapter comes from the component, while the router and close-handler provider
            // are constructed here on each injection.
            criteriaScoresFragment.scoredCriteriaAdapter = fragmentComponent.createScoresAdapter();
            criteriaScoresFragment.closeHandlerProvider = new GeometryUtils();
        }
    }

    public final void ensureContext() {
        if (this.baseContext == null) {
            this.baseContext = new FragmentContext(super.resolveContext(), this);
            // The keepsContext result is captured once, alongside the wrapper, and is not
            // recomputed on later calls.
            this.contextAttached = ContextChecks.keepsContext(super.resolveContext());
        }
    }
}
