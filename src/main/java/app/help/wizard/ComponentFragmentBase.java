/*
 * Fragment base that wraps its host context in a FragmentContext, lazily builds a
 * ComponentManager, and fills the fields of a DecisionEditFragment once from that component.
 * Either attach callback runs ensureContext and then inject, so the wrapper exists before
 * injection asks getComponent for the component. The flags baseContext, contextAttached and
 * injected carry state across repeated attaches, so the wrapping and the injection each happen
 * only once per instance.
 */
package app.help.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewHost;
import app.contentwrap.ComponentManager;
import app.contentwrap.FragmentContext;
import app.vm.ContextFlags;
import app.vm.ViewModelHelper;
import dagger.hilt.internal.Preconditions;
import app.di.FragmentComponent;
import app.dialog.FragmentRouter;
import app.geometry.GeometryUtils;
import app.util.ViewErrorBlinker;
import app.wizard.navigation.AlertDialogHelper;

public abstract class ComponentFragmentBase extends ViewHost implements app.base.ComponentHolder {
    /**
     * Built on the first ensureContext call and then reused. It is never replaced, which is why a
     * later attach to a different activity is treated as an error.
     */
    public ContextWrapper baseContext;
    /**
     * Records the ContextFlags.check result taken when the wrapper was built. resolveContext reads
     * it to decide whether it may still return the wrapper after the superclass context becomes
     * null.
     */
    public boolean contextAttached;
    /**
     * Volatile so that the unlocked first check in getComponent sees a manager that another thread
     * has fully constructed.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttachActivity(Activity activity) {
        // Sets the inherited called flag directly instead of calling super.onAttachActivity.
        this.called = true;
        ContextWrapper contextWrapper = this.baseContext;
        // On the first attach baseContext is null and the check is skipped. On a later attach, the
        // activity unwrapped from the stored wrapper must be the same activity, or
        // checkState(false) throws.
        if (contextWrapper != null && ComponentManager.unwrapActivity(contextWrapper) != activity) {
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
        // The inflater is cloned so that views inflated by this fragment receive the
        // fragment-wrapped context rather than the bare host context.
        return onGetLayoutInflater.cloneInContext(new FragmentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        return ViewModelHelper.wrapFactory(this, super.defaultViewModelFactory());
    }

    public final void ensureContext() {
        if (this.baseContext == null) {
            this.baseContext = new FragmentContext(super.resolveContext(), this);
            // This reads the superclass context again after the wrapper is built, and the flag is
            // fixed for the life of the fragment.
            this.contextAttached = ContextFlags.check(super.resolveContext());
        }
    }

    @Override
    public final Context resolveContext() {
        // Returns null only when the superclass has no context and no flag was recorded. In every
        // other case the wrapper is created if it is missing and then returned.
        if (super.resolveContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContext();
        return this.baseContext;
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before any work, so the second attach callback, or any later call,
            // skips the assignments.
            this.injected = true;
            DecisionEditEntryPoint entryPoint = (DecisionEditEntryPoint) getComponent();
            // The cast throws ClassCastException for any subclass that is not a
            // DecisionEditFragment.
            DecisionEditFragment decisionEditFragment = (DecisionEditFragment) this;
            ((FragmentComponent) entryPoint).getClass();
            decisionEditFragment.closeHandlerProvider = new GeometryUtils();
            // This field receives the same wrapped ViewErrorBlinker that CriteriaFragment uses
            // as its viewErrorBlinker.
            decisionEditFragment.viewErrorBlinker = new ViewErrorBlinker(new ViewErrorBlinker(5), 6, null);
            // dialogPresenter comes from the activity component's provider. closeHandlerProvider
            // and fragmentRouter are new instances on each injection.
            decisionEditFragment.dialogPresenter = (AlertDialogHelper) ((FragmentComponent) entryPoint).activityComponent.dialogPresenterProvider.get();
            decisionEditFragment.actionPresentationToUiMapper = ((FragmentComponent) entryPoint).createDialogPresenter();
            decisionEditFragment.fragmentRouter = new FragmentRouter();
        }
    }
}
