package app.help.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.animation.AnimationTiming;
import dagger.hilt.internal.Preconditions;
import app.contentwrap.FragmentContext;
import app.contentwrap.ComponentManager;
import criteria.OptionItemBinder;
import app.decision.MappingFunction;
import app.di.FragmentComponent;
import app.geometry.GeometryUtils;
import app.main.HostActivity;
import app.injection.ContextChecks;
import app.navigation.DestinationRouter;
import app.usecase.ViewErrorBlinker;
import app.wizard.navigation.AlertDialogHelper;
/* used by the generic adapter kept in a comment in inject:
import app.background.ExecutorHolder;
import criteria.CriteriaAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import app.list.ViewHolderFactory;
import app.adapter.RowInflater;
import app.ui.list.DiffCallback;
import app.ui.list.DiffFactory;
import kotlin.jvm.internal.Intrinsics;
*/

/**
 * Context wrapping and field injection for OptionsFragment. inject() casts this to
 * OptionsFragment, so any other subclass fails there with ClassCastException.
 */
public abstract class HiltFragmentBase extends WizardBaseFragment {

    public ContextWrapper baseContext;
    public boolean contextAttached;
    public boolean fieldsInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;


        // A repeat attach must come from the activity the wrapper was built on. ensureContext never
        // replaces an existing wrapper, so a different activity would leave it pointing at the old
        // one.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        // Both onAttach and onCreate run ensureContext and inject. Each is guarded, so whichever
        // runs second does nothing.
        ensureContext();
        inject();
    }

    @Override
    public final void onCreate(HostActivity savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper that carries this fragment, so views inflated
        // through it get that context rather than the one from super.
        return baseLayoutInflater.cloneInContext(new FragmentContext(baseLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and contextAttached was not set.
        // Otherwise the wrapper is returned, and it is built on first use.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        } else {
            ensureContext();


            return this.baseContext;
        }
    }


    @Override
    public final void inject() {
        // The flag is set before any field is filled. A repeat call returns at once, and a throw
        // partway through still leaves injection marked as done.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;


            OptionsFragmentInjector generatedComponent = (OptionsFragmentInjector) this.getComponent();


            OptionsFragment fragment = (OptionsFragment) this;
            FragmentComponent component = (FragmentComponent) generatedComponent;
            fragment.injectedActionMapper = component.createDialogPresenter();
            fragment.destinationRouter = new DestinationRouter();
            LayoutInflater inflater = component.inflater();
            OptionItemBinder optionViewBinder = (OptionItemBinder) component.optionItemBinderProvider.get();
            /* The adapter with the generic diff callback (DiffCallback 4) and row holders
               (ViewHolderFactory 6), classes that also hold library code and are not compiled; below, OptionDiffCallback and OptionViewHolder.
            DiffCallback diffCallback = new DiffCallback(4);
            // Lazily creates the shared two-thread diff executor
            synchronized (ExecutorHolder.lock) {
                if (ExecutorHolder.executor == null) {
                    ExecutorHolder.executor = Executors.newFixedThreadPool(2);
                }
            }
            // The executor is read after the lock is released. The shown code assigns it only
            // while it is null, so this is the pool built above or by an earlier call.
            ExecutorService executor = ExecutorHolder.executor;
            AsyncDifferConfig diffConfig = new AsyncDifferConfig(executor, diffCallback, 25, false);
            DiffFactory diffFactory = new DiffFactory(diffConfig);
            Intrinsics.checkNotNullParameter(optionViewBinder, "optionViewBinder");
            MappingFunction mappingFunction = new MappingFunction(11);
            RowInflater nativeLibraryEntry = new RowInflater(inflater, mappingFunction);
            ViewHolderFactory viewHolderFactory = new ViewHolderFactory(6);
            fragment.optionsAdapter = new CriteriaAdapter(diffFactory, viewHolderFactory, nativeLibraryEntry, optionViewBinder);
            */
            fragment.optionsAdapter = new criteria.OptionsAdapter(adapter -> new criteria.OptionDiffCallback(), new app.adapter.RowInflater(inflater, new MappingFunction(11)), optionViewBinder, view -> new criteria.OptionViewHolder((android.view.View) view));
            fragment.closeHandlerProvider = new GeometryUtils();
            ViewErrorBlinker blinkContext = new ViewErrorBlinker(5);
            AnimationTiming animationTiming = new AnimationTiming();
            fragment.viewErrorBlinker = new ViewErrorBlinker(blinkContext, 6, animationTiming);
            fragment.dialogPresenter = (AlertDialogHelper) component.activityComponent.dialogPresenterProvider.get();
        }
    }

    public final void ensureContext() {
        // Built once: later calls keep the first wrapper even if super.getContext() changes.
        if (this.baseContext == null) {
            Context base = super.getContext();
            this.baseContext = new FragmentContext(base, this);
            // When set, getContext() keeps returning the wrapper even after super.getContext()
            // becomes null.
            this.contextAttached = ContextChecks.keepsContext(super.getContext());
        }
    }
}
