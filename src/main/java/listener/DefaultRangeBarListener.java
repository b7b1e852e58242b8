/*
 * All three callbacks are empty, so with this listener set, range changes and touches have no
 * effect.
 */
package listener;

import rangebar.LowHighValues;
import rangebar.RangeBarListener;

/**
 * Listener of a RangeBar that has none set: ignores every change.
 */
public final class DefaultRangeBarListener implements RangeBarListener {
	public void onRangeChanged(LowHighValues lowHighValues, boolean fromUser) {
	}

	public void onTouchEnd() {
	}

	public void onTouchStart() {
	}
}
