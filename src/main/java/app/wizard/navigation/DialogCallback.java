/*
 * Same as DialogCallbacks; the constructor only forwards kind to it.
 */
package app.wizard.navigation;

/** The criteria step's name for DialogCallbacks: a dialog button that only closes the dialog. */
public class DialogCallback extends DialogCallbacks {
    public DialogCallback(int kind) {
        super(kind);
    }
}
