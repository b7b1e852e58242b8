/*
 * Adapts a Kotlin one-argument function into a click listener, so that each click passes the
 * clicked view to the stored function. Both switch branches make the same call, so kind never
 * changes the outcome.
 */
package app.help.wizard;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 action;

    public ActionClickListener(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.action.invoke(view);
                return;
            default:
                this.action.invoke(view);
                return;
        }
    }
}
