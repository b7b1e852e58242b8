/*
 * Zero-argument function over a WizardBaseFragment that returns one of three values from h0(),
 * chosen by kind: kind 0 calls i(), kind 1 calls a(), and any other kind calls o().
 */
package app.help.wizard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenAccessor extends Lambda implements Function0 {
    public final int kind;
    public final WizardBaseFragment screen;

    public ScreenAccessor(WizardBaseFragment wizardBaseFragment, int kind) {
        // super(0) declares this Kotlin Lambda as taking no arguments.
        super(0);
        this.kind = kind;
        this.screen = wizardBaseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.screen.h0().i();
            case 1:
                return this.screen.h0().a();
            default:
                return this.screen.h0().o();
        }
    }
}
