package app.help.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.animation.AnimationTiming;
import dagger.hilt.internal.Preconditions;
import app.contentwrap.FragmentContext;
import app.contentwrap.ComponentManager;
import app.injection.ContextChecks;

import java.util.concurrent.Executors;

import app.adapter.RowInflater;
import app.decision.MappingFunction;
import app.di.FragmentComponent;
import app.dialog.DialogController;
import app.geometry.GeometryUtils;
/* the adapter as the first commit builds it (see inject):
import app.list.ViewHolderFactory;
*/
/* the adapter as the first commit builds it (see inject):
import app.ui.list.DiffCallback;
*/
/* the adapter as the first commit builds it (see inject):
import app.ui.list.DiffFactory;
*/
import app.util.ContinuationContext;
import app.wizard.navigation.AlertDialogHelper;
import criteria.CriterionDiffCallback;
import criteria.CriterionFlow;
import criteria.CriterionViewBinder;
import criteria.EditableOptionHolder;

/**
 * Attach and injection base that is usable only by CriteriaFragment, because inject casts this to
 * it. Both attach paths wrap the context before injecting.
 */
public abstract class WizardFragmentBase extends WizardBaseFragment {
    public boolean contextAttached;
    public ContextWrapper baseContext;
    public boolean injected4 = false;

    @Override
    public final void G(Activity activity) {
        super.G(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Attaching again with a different activity is reported, because fragments using this base
        // must not be retained across activities.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            Preconditions.checkState(false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        ensureContext();
        inject();
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.S(bundle);
        // The inflater is cloned into a wrapped context so that views inflated for this fragment
        // see the wrapper.
        return onGetLayoutInflater.cloneInContext(new FragmentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Context s() {
        // Returns null only before any context exists. Otherwise it returns the wrapper, creating
        // it on first use.
        if (super.s() == null && !this.contextAttached) {
            return null;
        }
        ensureContext();
        return this.baseContext;
    }

    @Override
    public final void inject() {
        // The flag keeps injection to a single run, even though both attach paths call it.
        if (!this.injected4) {
            this.injected4 = true;
            ModuleHost moduleHost = (ModuleHost) e();
            CriteriaFragment criteriaFragment = (CriteriaFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) moduleHost;
            criteriaFragment.resourceProvider = fragmentComponent.createDialogPresenter();
            criteriaFragment.destinationMapper = new DialogController();
            LayoutInflater inflater = fragmentComponent.inflater();
            /* The adapter as the first commit builds it: its diff callback (DiffCallback 3) and row
               holders (ViewHolderFactory 5) are in R8-merged classes with library code, left out of the build;
               below, CriterionFlow diffs the rows with CriterionDiffCallback and its holders are
               EditableOptionHolders; the row binder is the same (ProviderFactory kind 0 index 2).
            CriterionViewBinder criterionViewBinder = (CriterionViewBinder) fragmentComponent.dispatcherProvider.get();
            DiffCallback diffCallback = new DiffCallback(3);
            // Shared background executor for list diffing, created once
            synchronized (r0.b_2.a) {
                if (r0.b_2.b == null) {
                    r0.b_2.b = Executors.newFixedThreadPool(2);
                }
            }
            DiffFactory diffFactory = new DiffFactory(new c2.c_2(r0.b_2.b, diffCallback, 25, false));
            J5.k_2.e(criterionViewBinder, "criterionViewBinder");
            MappingFunction mappingFunction = new MappingFunction(10);
            // The adapter's diffing runs on that shared pool.
            criteriaFragment.criteriaAdapter = new CriterionFlow(diffFactory, new ViewHolderFactory(5), new RowInflater(inflater, mappingFunction), criterionViewBinder);
            */
            criteriaFragment.criteriaAdapter = new CriterionFlow(adapter -> new CriterionDiffCallback(), (view, viewType) -> new EditableOptionHolder((View) view), new adapter.NativeLibraryEntry(inflater, new MappingFunction(10)), (CriterionViewBinder) fragmentComponent.dispatcherProvider.get());
            criteriaFragment.closeHandlerProvider = new GeometryUtils();
            criteriaFragment.viewErrorBlinker = new ContinuationContext(new ContinuationContext(5), 6, new AnimationTiming());
            criteriaFragment.dialogPresenter = (AlertDialogHelper) fragmentComponent.activityComponent.dialogPresenterProvider.get();
        }
    }

    public final void ensureContext() {
        // The wrapper is built only once. A later attach keeps the first wrapper and its
        // contextAttached value.
        if (this.baseContext == null) {
            this.baseContext = new FragmentContext(super.s(), this);
            this.contextAttached = ContextChecks.keepsContext(super.s());
        }
    }
}
