/*
 * Routes three kinds of completion from the wheel screen through one callback object, chosen by
 * kind. Kind 0 takes a Unit and launches OnSpinFinished. Kind 1 takes a loaded history list and
 * launches OnHistoryLoaded. Any other kind takes a saved history list and launches OnHistorySaved.
 * Each path passes the stored view model and decision to its coroutine and returns Unit.
 */
package app.results;

import kotlin.jvm.internal.Intrinsics;

import app.decision.model.RandomDecision;

import coroutines.Coroutines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DecisionCallback implements Function1 {
	/**
	 * Selects the branch in invoke; WheelViewModel.spin builds this callback with 2, which falls
	 * to the default branch.
	 */
	public final int kind;
    public final WheelViewModel viewModel;
    public final RandomDecision decision;

    public DecisionCallback(WheelViewModel viewModel, RandomDecision decision, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.decision = decision;
    }

	@Override
	public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // These checks throw on a null argument before any coroutine is launched.
                Intrinsics.checkNotNullParameter((Unit) value, "it");
                WheelViewModel viewModel = this.viewModel;
                RandomDecision decision = this.decision;
                Coroutines.launch(new OnSpinFinished(viewModel, decision, null));
                return Unit.INSTANCE;
            }
            case 1: {
                List history = (List) value;
                Intrinsics.checkNotNullParameter(history, "history");
                WheelViewModel viewModel = this.viewModel;
                RandomDecision decision = this.decision;
                Coroutines.launch(new OnHistoryLoaded(viewModel, decision, history, null));
                return Unit.INSTANCE;
            }
            default: {
                List history = (List) value;
                Intrinsics.checkNotNullParameter(history, "history");
                RandomDecision decision = this.decision;
                WheelViewModel viewModel = this.viewModel;
                Coroutines.launch(new OnHistorySaved(viewModel, decision, history, null));
                return Unit.INSTANCE;
            }
        }
	}
}
