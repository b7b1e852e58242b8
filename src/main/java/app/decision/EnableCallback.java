/*
 * Turns a query result for one value into a wizard event for the owning WizardViewModel. Mode 0
 * reads a Boolean and emits EnabledEvent or DisabledEvent. Any other mode reads an Integer and
 * emits DisabledEvent or UpdatedEvent.
 */
package app.decision;

import app.decision.event.DisabledEvent;
import app.decision.event.EnabledEvent;
import app.decision.event.ToggleEvent;
import app.decision.event.UpdatedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnableCallback implements Function1 {
    public final int mode;
    public final WizardViewModel owner;
    public final String value;

    public EnableCallback(int mode, WizardViewModel wizardViewModel, String str) {
        this.mode = mode;
        this.owner = wizardViewModel;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                WizardViewModel wizardViewModel = this.owner;
                String str = this.value;
                // Unboxing throws NullPointerException if the result is null.
                if (bool.booleanValue()) {
                    wizardViewModel.emit(new EnabledEvent(str));
                } else {
                    wizardViewModel.emit(new DisabledEvent(str));
                }
                return Unit.INSTANCE;
            default:
                // StepCallback builds mode 1 for the criteriaCountQuery result, so a result that
                // is not an Integer throws ClassCastException here.
                int intValue = ((Integer) obj).intValue();
                String str2 = this.value;
                WizardViewModel wizardViewModel2 = this.owner;
                // Example: a count of 1 emits DisabledEvent, while 0 or 5 emits UpdatedEvent.
                ToggleEvent event = intValue == 1 ? new DisabledEvent(str2) : new UpdatedEvent(str2);
                wizardViewModel2.emit(event);
                return Unit.INSTANCE;
        }
    }
}
