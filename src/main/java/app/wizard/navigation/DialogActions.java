/*
 * Adds nothing: its one constructor passes kind straight to DialogCallbacks.
 */
package app.wizard.navigation;

/** The options step's name for DialogCallbacks: a dialog button that only closes the dialog. */
public class DialogActions extends DialogCallbacks {
    public DialogActions(int kind) {
        super(kind);
    }
}
