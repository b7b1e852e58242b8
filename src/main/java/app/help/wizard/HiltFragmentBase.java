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
/* the adapter as the first commit builds it (see inject):
import app.concurrent.DiffExecutors;
*/
import app.contentwrap.FragmentContext;
import app.contentwrap.ComponentManager;
/* the adapter as the first commit builds it (see inject):
import criteria.CriteriaAdapter;
*/
import criteria.OptionItemBinder;
import app.decision.MappingFunction;
import app.di.FragmentComponent;
/* the adapter as the first commit builds it (see inject):
import app.diff.DiffConfig;
*/
import app.geometry.GeometryUtils;
import app.main.HostActivity;
import app.injection.ContextChecks;
/* the adapter as the first commit builds it (see inject):
import app.list.ViewHolderFactory;
*/
import app.navigation.DialogController;
/* the adapter as the first commit builds it (see inject):
import app.options.NativeLibraryEntry;
*/
/* the adapter as the first commit builds it (see inject):
import app.ui.list.DiffCallback;
*/
/* the adapter as the first commit builds it (see inject):
import app.ui.list.DiffFactory;
*/
import app.usecase.ContinuationContext;
import app.wizard.navigation.AlertDialogHelper;

/**
 * Context wrapping and field injection for OptionsFragment. inject() casts this to
 * OptionsFragment, so any other subclass fails there with ClassCastException.
 */
public abstract class HiltFragmentBase extends WizardBaseFragment {

    public ContextWrapper componentContext2;
    public boolean hasContext2;
    public boolean injected3 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext2;


        // A repeat attach must come from the activity the wrapper was built on. initContext2 never
        // replaces an existing wrapper, so a different activity would leave it pointing at the old
        // one.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        // Both onAttach and onCreate run initContext2 and inject. Each is guarded, so whichever
        // runs second does nothing.
        initContext2();
        inject();
    }

    @Override
    public final void onCreate(HostActivity savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContext2();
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
        // Null is returned only when there is no base context and hasContext2 was not set.
        // Otherwise the wrapper is returned, and it is built on first use.
        if (super.getContext() == null && !this.hasContext2) {
            return null;
        } else {
            initContext2();


            return this.componentContext2;
        }
    }


    @Override
    public final void inject() {
        // The flag is set before any field is filled. A repeat call returns at once, and a throw
        // partway through still leaves injection marked as done.
        if (!this.injected3) {
            this.injected3 = true;


            OptionsFragmentInjector generatedComponent = (OptionsFragmentInjector) this.getComponent();


            OptionsFragment fragment = (OptionsFragment) this;
            FragmentComponent component = (FragmentComponent) generatedComponent;
            fragment.router = component.createDialogPresenter();
            fragment.preferences = new DialogController();
            LayoutInflater inflater = component.inflater();
            OptionItemBinder optionViewBinder = (OptionItemBinder) component.threadPoolProvider.get();
            /* The adapter as the first commit builds it: its diff callback (DiffCallback 4) and row
               holders (ViewHolderFactory 6) are R8-merged classes left out of the build; below, OptionDiffCallback and OptionViewHolder.
            DiffCallback diffCallback = new DiffCallback(4);
            // Lazily creates the shared two-thread diff executor
            synchronized (DiffExecutors.lock) {
                if (DiffExecutors.executor == null) {
                    DiffExecutors.executor = Executors.newFixedThreadPool(2);
                }
            }
            // The executor is read after the lock is released. The shown code assigns it only
            // while it is null, so this is the pool built above or by an earlier call.
            ExecutorService executor = DiffExecutors.executor;
            DiffConfig diffConfig = new DiffConfig(executor, diffCallback, 25, false);
            DiffFactory diffFactory = new DiffFactory(diffConfig);
            J5.k_2.e(optionViewBinder, "optionViewBinder");
            MappingFunction mappingFunction = new MappingFunction(11);
            NativeLibraryEntry nativeLibraryEntry = new NativeLibraryEntry(inflater, mappingFunction);
            ViewHolderFactory viewHolderFactory = new ViewHolderFactory(6);
            fragment.optionsAdapter = new CriteriaAdapter(diffFactory, viewHolderFactory, nativeLibraryEntry, optionViewBinder);
            */
            fragment.optionsAdapter = new criteria.OptionsAdapter(adapter -> new criteria.OptionDiffCallback(), new app.adapter.RowInflater(inflater, new MappingFunction(11)), optionViewBinder, view -> new criteria.OptionViewHolder((android.view.View) view));
            fragment.navigator = new GeometryUtils();
            ContinuationContext baseContext = new ContinuationContext(5);
            AnimationTiming animationTiming = new AnimationTiming();
            fragment.preferences2 = new ContinuationContext(baseContext, 6, animationTiming);
            fragment.resultsRouter = (AlertDialogHelper) component.activityComponent.dialogPresenterProvider.get();
        }
    }

    public final void initContext2() {
        // Built once: later calls keep the first wrapper even if super.getContext() changes.
        if (this.componentContext2 == null) {
            Context base = super.getContext();
            this.componentContext2 = new FragmentContext(base, this);
            // When set, getContext() keeps returning the wrapper even after super.getContext()
            // becomes null.
            this.hasContext2 = ContextChecks.keepsContext(super.getContext());
        }
    }
}
