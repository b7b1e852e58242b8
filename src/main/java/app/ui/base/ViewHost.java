/*
 * Maps the step's help pages to layout sections for app.ui.ViewHost, and routes Fragment's attach,
 * inflater and context calls through overridable hooks. On attach, Fragment's onAttach(Context)
 * runs first and calls onAttach(Activity), and so onAttachActivity, when there is a host activity.
 * Then onCreate(null) runs, then onAttachContext.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.main.HostActivity;

import items.LayoutItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The Fragment base of the wizard steps after the first (ComponentFragment), under the names its
 * Hilt-generated bases override: onCreate(HostActivity) is their form of onAttach(Context), run
 * after Fragment's own. A step's view is made of its pages (HelpOverlayHost.helpPages: its layouts).
 */
public abstract class ViewHost extends app.ui.ViewHost implements app.help.wizard.SectionedScreen {
    @Override
    public List<Object> getSections() {
        List<Object> sections = new ArrayList<>();
        // The cast requires the subclass to implement HelpOverlayHost, or getSections throws
        // ClassCastException.
        for (app.page.HelpPage page : ((app.toolbar.HelpOverlayHost) this).helpPages()) {
            sections.add(new LayoutItem(page.getLayoutRes()));
        }
        return sections;
    }

    /** Fragment's "called" flag as the generated base's onAttach(Activity) writes it. */
    public boolean called;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The generated base's onAttach(Activity) only sets "called": Fragment's own runs here.
        if (called) {
            // This super call skips this class's onAttach(Activity), so onAttachActivity does not
            // run a second time; called starts false and nothing here sets it.
            super.onAttach(getActivity());
        }
        // The cast picks this overload; a bare null would be ambiguous with Fragment's
        // onCreate(Bundle).
        onCreate((HostActivity) null);
        onAttachContext(context);
    }

    public void onCreate(HostActivity host) {
    }

    /*
     * The hooks the criteria step's Hilt-generated base (WizardFragmentBase) overrides:
     * onAttachActivity, onAttachContext, createLayoutInflater and resolveContext run from Fragment's
     * onAttach(Activity), onAttach(Context), onGetLayoutInflater and getContext; getComponent is
     * the fragment's component.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttachActivity(activity);
    }

    public void onAttachActivity(Activity activity) {
    }

    public void onAttachContext(Context context) {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return createLayoutInflater(bundle);
    }

    public LayoutInflater createLayoutInflater(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    @Override
    public Context getContext() {
        // Overriding resolveContext changes what getContext returns for every caller, Fragment
        // code included.
        return resolveContext();
    }

    public Context resolveContext() {
        return super.getContext();
    }

    public Object getComponent() {
        // The subclass must implement GeneratedComponentManager, or the cast throws
        // ClassCastException.
        return ((dagger.hilt.internal.GeneratedComponentManager<?>) this).generatedComponent();
    }
}
