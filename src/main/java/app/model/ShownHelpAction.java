/*
 * The open state's singleton: toggle gives the closed state, and applyTo makes the view visible.
 */
package app.model;

import android.view.View;

import com.rendator.bestchoicemaker.ui.help.widget.HelpTextView;

/** An open help bubble; opening it marks its help section as seen. */
public final class ShownHelpAction extends help.HelpAction {
    /**
     * One shared instance, so states can be compared by identity.
     */
    public static final ShownHelpAction INSTANCE = new ShownHelpAction();

    @Override
    public HelpAction toggle() {
        return HiddenHelpAction.INSTANCE;
    }

    @Override
    public void applyTo(HelpTextView view) {
        view.setVisibility(View.VISIBLE);
    }
}
