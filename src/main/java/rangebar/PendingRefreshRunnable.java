/*
 * Runnable posted to the range bar that applies every range queued in the controller, in queue
 * order.
 */
package rangebar;

import java.util.Iterator;

public final class PendingRefreshRunnable implements Runnable {
	public final RangeBarTouchController controller;

	public PendingRefreshRunnable(RangeBarTouchController controller) {
		this.controller = controller;
	}

	public final void run() {
		// Holding the controller's lock keeps postRange from adding entries while the queue is
		// drained. Clearing the queue and resetting the flag afterwards lets the next postRange
		// schedule a new post.
		synchronized (this.controller) {
			Iterator it = this.controller.pendingRefreshes.iterator();
			while (it.hasNext()) {
				this.controller.applyRange(((RefreshData) it.next()).range);
			}
			this.controller.pendingRefreshes.clear();
			this.controller.refreshPending = false;
		}
	}
}
