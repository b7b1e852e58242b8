/*
 * Models a help bubble's two states as singletons: toggle returns the other state, and applyTo
 * sets the view's visibility to match.
 */
package app.model;

import android.view.View;

import com.rendator.bestchoicemaker.ui.help.widget.HelpTextView;

/** Whether a help bubble is open (ShownHelpAction) or closed (HiddenHelpAction); a "?" toggle flips it. */
public abstract class HelpAction {
    public abstract HelpAction toggle();

    public abstract void applyTo(HelpTextView view);

    public static final class HiddenHelpAction extends help.HelpAction {
        public static final HiddenHelpAction INSTANCE = new HiddenHelpAction();

        @Override
        public HelpAction toggle() {
            return ShownHelpAction.INSTANCE;
        }

        @Override
        public void applyTo(HelpTextView view) {
            // GONE takes the bubble out of layout, so it uses no space while closed.
            view.setVisibility(View.GONE);
        }
    }
}
