/*
 * invoke returns Kotlin's Unit and touches no state, so a button given this action does only what
 * the dialog itself does on a click.
 */
package app.wizard.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog button's action that does nothing but close the dialog (the kind is the caller's number). */
public class DialogCallbacks implements Function0 {
    public final int kind;

    public DialogCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
