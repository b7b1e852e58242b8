package helpstate;

import app.model.HelpAction;

/** A help bubble not opened yet: closed, as HiddenHelpAction; a "?" toggle opens it. */
public final class DefaultHelpState extends help.HelpAction {
    public static final DefaultHelpState INSTANCE = new DefaultHelpState();

    @Override
    public HelpAction toggle() {
        return app.model.ShownHelpAction.INSTANCE;
    }

    @Override
    public void applyTo(com.rendator.bestchoicemaker.ui.help.widget.HelpTextView view) {
        view.setVisibility(android.view.View.GONE);
    }
}
