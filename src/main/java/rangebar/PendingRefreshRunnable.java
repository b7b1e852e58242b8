package rangebar;

import kotlin.Unit;

import java.util.Iterator;

public final class PendingRefreshRunnable implements Runnable {
	public final RangeBarTouchController controller;

	public PendingRefreshRunnable(RangeBarTouchController rangeBarTouchController) {
		this.controller = rangeBarTouchController;
	}

	/**
	 * Applies queued ranges in order, then clears the queue and the flag.
	 */
	public final void run() {
		RangeBarTouchController rangeBarTouchController = this.controller;
		synchronized (rangeBarTouchController) {
			Iterator it = rangeBarTouchController.pendingRefreshes.iterator();
			while (it.hasNext()) {
				rangeBarTouchController.applyRange(((RefreshData) it.next()).range);
			}
			rangeBarTouchController.pendingRefreshes.clear();
			// Resetting the flag lets the next off-thread postRange post a new run.
			rangeBarTouchController.refreshPending = false;
			Unit unit = Unit.INSTANCE;
		}
	}
}
