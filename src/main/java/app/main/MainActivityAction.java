/*
 * A Step whose kind decides what perform does to its activity. Kind 0 injects a MainActivity once,
 * setting iconChanger to a new ViewUtils. Any other kind installs the AppCompat view factory, then
 * runs the delegate's onCreate with the state saved under "androidx:appcompat".
 */
package app.main;

import app.activity.Step;
import app.di.ActivityComponent;
import app.host.ComponentHost;
import androidx.appcompat.app.AppCompatDelegate;
import app.view.util.ViewUtils;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

public final class MainActivityAction implements Step {
    public final int kind;
    public final ComponentHost activity;

    public MainActivityAction(ComponentHost activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.activity.Step
    public final void perform() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // The injected flag limits this block to one run. The casts and getClass() only
                // check that the component has the right type and is non-null.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((ActivityComponent) (ActivityInjector) mainActivity.getComponent()).getClass();
                    mainActivity.iconChanger = new ViewUtils();
                    break;
                }
                break;
            default:
                ComponentHost host = this.activity;
                AppCompatDelegate delegate = host.getDelegate();
                // The view factory is installed before onCreate, because AppCompatDelegate expects
                // that order.
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns null on a fresh start, and it returns the
                // bundle only once for each restore.
                delegate.onCreate(host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
        }
    }
}
