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
import app.dialog.FragmentRouter;
import app.geometry.GeometryUtils;
/* used by the generic adapter kept in a comment in inject:
import androidx.recyclerview.widget.AsyncDifferConfig;
import app.background.ExecutorHolder;
import app.list.ViewHolderFactory;
import app.ui.list.DiffCallback;
import app.ui.list.DiffFactory;
import kotlin.jvm.internal.Intrinsics;
*/
import app.util.ViewErrorBlinker;
import app.wizard.navigation.AlertDialogHelper;
import criteria.CriterionDiffCallback;
import criteria.CriteriaListAdapter;
import criteria.CriterionViewBinder;
import criteria.CriterionViewHolder;

/**
 * Attach and injection base that is usable only by CriteriaFragment, because inject casts this to
 * it. Both attach paths wrap the context before injecting.
 */
public abstract class WizardFragmentBase extends WizardBaseFragment {
    public boolean contextAttached;
    public ContextWrapper baseContext;
    public boolean fieldsInjected = false;

    @Override
    public final void onAttachActivity(Activity activity) {
        super.onAttachActivity(activity);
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
    public final void onAttachContext(Context context) {
        super.onAttachContext(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater createLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.createLayoutInflater(bundle);
        // The inflater is cloned into a wrapped context so that views inflated for this fragment
        // see the wrapper.
        return onGetLayoutInflater.cloneInContext(new FragmentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Context resolveContext() {
        // Returns null only before any context exists. Otherwise it returns the wrapper, creating
        // it on first use.
        if (super.resolveContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContext();
        return this.baseContext;
    }

    @Override
    public final void inject() {
        // The flag keeps injection to a single run, even though both attach paths call it.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            ModuleHost moduleHost = (ModuleHost) getComponent();
            CriteriaFragment criteriaFragment = (CriteriaFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) moduleHost;
            criteriaFragment.stepActionMapper = fragmentComponent.createDialogPresenter();
            criteriaFragment.stepRouter = new FragmentRouter();
            LayoutInflater inflater = fragmentComponent.inflater();
            /* The adapter with the generic diff callback (DiffCallback 3) and row holders
               (ViewHolderFactory 5), classes that also hold library code and are not compiled;
               below, CriteriaListAdapter diffs the rows with CriterionDiffCallback and its holders are
               CriterionViewHolders; the row binder is the same (ProviderFactory kind 0 index 2).
            CriterionViewBinder criterionViewBinder = (CriterionViewBinder) fragmentComponent.criterionViewBinderProvider.get();
            DiffCallback diffCallback = new DiffCallback(3);
            // Shared background executor for list diffing, created once
            synchronized (ExecutorHolder.lock) {
                if (ExecutorHolder.executor == null) {
                    ExecutorHolder.executor = Executors.newFixedThreadPool(2);
                }
            }
            DiffFactory diffFactory = new DiffFactory(new AsyncDifferConfig(ExecutorHolder.executor, diffCallback, 25, false));
            Intrinsics.checkNotNullParameter(criterionViewBinder, "criterionViewBinder");
            MappingFunction mappingFunction = new MappingFunction(10);
            // The adapter's diffing runs on that shared pool.
            criteriaFragment.criteriaAdapter = new CriteriaListAdapter(diffFactory, new ViewHolderFactory(5), new RowInflater(inflater, mappingFunction), criterionViewBinder);
            */
            criteriaFragment.criteriaAdapter = new CriteriaListAdapter(adapter -> new CriterionDiffCallback(), (view, viewType) -> new CriterionViewHolder((View) view), new RowInflater(inflater, new MappingFunction(10)), (CriterionViewBinder) fragmentComponent.criterionViewBinderProvider.get());
            criteriaFragment.closeHandlerProvider = new GeometryUtils();
            criteriaFragment.viewErrorBlinker = new ViewErrorBlinker(new ViewErrorBlinker(5), 6, new AnimationTiming());
            criteriaFragment.dialogPresenter = (AlertDialogHelper) fragmentComponent.activityComponent.dialogPresenterProvider.get();
        }
    }

    public final void ensureContext() {
        // The wrapper is built only once. A later attach keeps the first wrapper and its
        // contextAttached value.
        if (this.baseContext == null) {
            this.baseContext = new FragmentContext(super.resolveContext(), this);
            this.contextAttached = ContextChecks.keepsContext(super.resolveContext());
        }
    }
}
