/*
 * Reacts to a DecisionResponse for the owner. Kind 0 fires confirmTypeChangeEvent on success and
 * otherwise posts key to openOptionsEvent. Any other kind posts key whatever the response says.
 */
package app.decision;

import app.decision.domain.DecisionResponse;

import events.LiveEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseCallback implements Function1 {
    public final int kind;
    public final NewDecisionViewModel owner;
    public final String key;

    public ResponseCallback(NewDecisionViewModel newDecisionViewModel, String str, int i) {
        this.kind = i;
        this.owner = newDecisionViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so every kind needs obj to be a DecisionResponse or
        // null; kind 0 then reads success, so null fails there.
        DecisionResponse response = (DecisionResponse) obj;
        switch (i) {
            case 0:
                boolean success = response.success;
                NewDecisionViewModel newDecisionViewModel = this.owner;
                if (success) {
                    LiveEvents.trigger(newDecisionViewModel.confirmTypeChangeEvent);
                } else {
                    newDecisionViewModel.openOptionsEvent.setValue(this.key);
                }
                return Unit.INSTANCE;
            default:
                this.owner.openOptionsEvent.setValue(this.key);
                return Unit.INSTANCE;
        }
    }
}
