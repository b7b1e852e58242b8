/*
 * Adapts a no-argument callback to a one-argument reply: every kind checks that the Unit argument
 * is not null, runs the callback once and returns Unit. A null argument throws before the callback
 * runs.
 */
package app.decision;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeOnUnit implements Function1 {
    public final int kind;
    public final Function0 callback;

    public InvokeOnUnit(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
