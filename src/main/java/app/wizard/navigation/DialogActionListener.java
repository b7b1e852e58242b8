/*
 * Runs the stored action on every click, whatever the which value is; type is kept as a field and
 * does not change what onClick does.
 */
package app.wizard.navigation;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** A dialog button that runs its action (type 0 negative, 1 positive); the dialog then closes. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Function0 action;

    public DialogActionListener(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
