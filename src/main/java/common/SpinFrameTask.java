/*
 * Each run passes the current decision field to viewModel.spin; decision is public and mutable, so
 * it has to be set before the task runs, and kind plays no part in run.
 */
package common;

import app.decision.model.RandomDecision;
import app.results.WheelViewModel;

/**
 * One frame of a spinning wheel, posted on the main looper every 15 ms until the wheel stops.
 */
public final class SpinFrameTask implements Runnable {
    public final int kind;
    public final WheelViewModel viewModel;
    public RandomDecision decision;

    public SpinFrameTask(int kind, WheelViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.spin(decision);
    }
}
