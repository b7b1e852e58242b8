/*
 * Moves a wizard forward once the step count arrives. A step before the last emits StepEvent with
 * the next index. The last step runs criteriaCountQuery through the owner's context, and the
 * result goes to EnableCallback.
 */
package app.decision;

import app.decision.event.StepEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StepCallback implements Function1 {
    public final int step;
    public final WizardViewModel owner;
    public final String value;

    public StepCallback(int step, WizardViewModel wizardViewModel, String str) {
        this.step = step;
        this.owner = wizardViewModel;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // With a count of 3, the last index is 2. Step 2 runs criteriaCountQuery, while steps 0 and 1
        // emit the next step.
        int last = ((Integer) obj).intValue() - 1;
        WizardViewModel wizardViewModel = this.owner;
        String str = this.value;
        int current = this.step;
        if (current == last) {
            // Mode 1 turns the count into DisabledEvent when it equals 1, and into UpdatedEvent
            // otherwise.
            EnableCallback callback = new EnableCallback(1, wizardViewModel, str);
            wizardViewModel.context.execute(wizardViewModel.criteriaCountQuery, str, callback);
        } else {
            wizardViewModel.emit(new StepEvent(str, current + 1));
        }
        return Unit.INSTANCE;
    }
}
