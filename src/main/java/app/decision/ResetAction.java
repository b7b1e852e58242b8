/*
 * Runs one of two owner actions chosen by kind: kind 0 reloads options with an empty key, and any
 * other kind fires the owner's nextEvent.
 */
package app.decision;

import events.LiveEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int kind;
    public final OptionsViewModel owner;

    public ResetAction(OptionsViewModel optionsViewModel, int i) {
        this.kind = i;
        this.owner = optionsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.reloadOptions("");
                return Unit.INSTANCE;
            default:
                LiveEvents.trigger(this.owner.nextEvent);
                return Unit.INSTANCE;
        }
    }
}
