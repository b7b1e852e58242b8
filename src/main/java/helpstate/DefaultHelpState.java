/*
 * A single stateless instance. toggle always returns the hidden state and applyTo makes the bubble
 * visible, so one toggle moves it from shown to hidden.
 */
package helpstate;

import app.model.HelpAction;

/** A help bubble shown by itself because its section was not seen yet (as ShownHelpAction); a "?" toggle closes it. */
public final class DefaultHelpState extends help.HelpAction {
    public static final DefaultHelpState INSTANCE = new DefaultHelpState();

    @Override
    public HelpAction toggle() {
        return app.model.HelpAction.HiddenHelpAction.INSTANCE;
    }

    @Override
    public void applyTo(com.rendator.bestchoicemaker.ui.help.widget.HelpTextView view) {
        view.setVisibility(android.view.View.VISIBLE);
    }
}
