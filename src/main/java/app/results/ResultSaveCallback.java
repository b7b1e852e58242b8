/*
 * Builds its DecisionCallback once, from the view model, decision and kind, and passes every
 * invoke argument to it, returning whatever it returns.
 */
package app.results;

import app.decision.model.RandomDecision;

import kotlin.jvm.functions.Function1;

/** After the history is cleared: DecisionCallback of the same kind (0, OnSpinFinished). */
public final class ResultSaveCallback implements Function1 {
    public final DecisionCallback callback;

    public ResultSaveCallback(WheelViewModel viewModel, RandomDecision decision, int kind) {
        this.callback = new DecisionCallback(viewModel, decision, kind);
    }

    @Override
    public Object invoke(Object value) {
        return callback.invoke(value);
    }
}
