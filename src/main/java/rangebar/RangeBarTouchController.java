/*
 * Turns touch positions on a range bar into low and high values. x is mirrored for right-to-left
 * layouts, mapped onto the minimum-to-maximum span inside the padding, and used to move whichever
 * end was grabbed. A changed range reaches applyRange directly on the owning thread; from any
 * other thread it joins a queue that PendingRefreshRunnable drains after a post to the view. The
 * queue and the pending flag are shared with that runnable and guarded by this object's lock.
 * activeRangeEnd must be set before moveActiveThumb is called.
 */
package rangebar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import app.config.LayoutDirection;

import androidx.core.graphics.drawable.DrawableCompat;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.rendator.bestchoicemaker.ui.settings.widget.rangebar.RangeBar;

import java.util.ArrayList;

public final class RangeBarTouchController {
	public float downX;
	/**
	 * Each new clamped range is compared with this one; it starts as all zeros.
	 */
	public final RangeValues lastRange;
	public final ArrayList pendingRefreshes;
	public final Lazy refreshRunnable;
	public final RangeBar rangeBar;
	/**
	 * Must be non-null when moveActiveThumb runs, or that method throws.
	 */
	public RangeEnd activeRangeEnd;
	/**
	 * True while a post of the refresh runnable is outstanding, so at most one post is queued at a
	 * time.
	 */
	public boolean refreshPending;
	/**
	 * ID of the thread on which ranges are applied at once; calls from other threads are queued
	 * instead.
	 */
	public final long threadId;
	public final int touchSlop;
	public boolean isDragging;
	public boolean movementRejected;

	public RangeBarTouchController(RangeBar rangeBar, long threadId) {
		Intrinsics.checkNotNullParameter(rangeBar, "rangeBar");
		this.rangeBar = rangeBar;
		this.threadId = threadId;
		this.touchSlop = ViewConfiguration.get(rangeBar.getContext()).getScaledTouchSlop();
		this.lastRange = new RangeValues(0, 0, 0, 0);
		this.pendingRefreshes = new ArrayList();
		// Created on first use, so every post reuses the same runnable.
		this.refreshRunnable = LazyKt.lazy(() -> new PendingRefreshRunnable(this));
	}

	public final RangeEnd determineRangeEnd(int x, RangeValues range) {
		float value = xToValue(x, range);
		// A value within 1 of low picks LOW, and it is checked first, so LOW wins when both ends
		// are close. A value within 1 of high picks HIGH, and anything else gives NONE. For
		// example, low 3, high 8 and a touch value of 3.6 give LOW.
		return value - 1.0f <= ((float) range.low) ? RangeEnd.LOW : value + 1.0f >= ((float) range.high) ? RangeEnd.HIGH : RangeEnd.NONE;
	}

	public final synchronized void applyRange(RangeValues rangeValues) {
		Intrinsics.checkNotNullParameter(rangeValues, "range");
	}

	public final int eventX(MotionEvent motionEvent) {
		// In right-to-left layouts x is measured from the right edge: width 400 and a touch at 100
		// give 300.
		return LayoutDirection.isLeftToRight() ? MathKt.roundToInt(motionEvent.getX()) : this.rangeBar.getWidth() - MathKt.roundToInt(motionEvent.getX());
	}

	public final synchronized void postRange(RangeValues rangeValues) {
		if (this.threadId == Thread.currentThread().getId()) {
			applyRange(rangeValues);
			return;
		}
		RefreshData refreshData = new RefreshData();
		refreshData.range = rangeValues;
		this.pendingRefreshes.add(refreshData);
		// Nothing is posted until the view is attached, so queued ranges wait for a later call.
		// The flag stops duplicate posts.
		if (this.rangeBar.isAttachedToWindow() && !this.refreshPending) {
			this.rangeBar.post((PendingRefreshRunnable) this.refreshRunnable.getValue());
			this.refreshPending = true;
		}
	}

	public final TouchResult moveActiveThumb(int x, int y, RangeValues range) {
		int minimum = range.minimum;
		int maximum = range.maximum;
		RangeEnd endForLow = this.activeRangeEnd;
		if (endForLow == null) {
			Intrinsics.throwUninitializedPropertyAccessException("activeRangeEnd");
			throw null;
		}
		// Only the dragged end follows the touch; the other end keeps its value.
		int low = range.low;
		if (endForLow == RangeEnd.LOW) {
			// Low stays between minimum and high-1, below the high end. For example, with minimum
			// 0 and high 10, a touch value of 12.4 rounds to 12 and becomes 9.
			low = RangesKt.coerceIn(MathKt.roundToInt(xToValue(x, range)), range.minimum, range.high - 1);
		}
		RangeEnd endForHigh = this.activeRangeEnd;
		if (endForHigh == null) {
			Intrinsics.throwUninitializedPropertyAccessException("activeRangeEnd");
			throw null;
		}
		int high = range.high;
		if (endForHigh == RangeEnd.HIGH) {
			// High stays between low+1 and maximum, which keeps at least one unit between the two
			// ends.
			high = RangesKt.coerceIn(MathKt.roundToInt(xToValue(x, range)), range.low + 1, range.maximum);
		}
		RangeValues rangeValues = new RangeValues(minimum, maximum, low, high);
		Drawable background = this.rangeBar.getBackground();
		if (background != null) {
			// Moves touch feedback such as a ripple to the finger's position.
			DrawableCompat.setHotspot(background, x, y);
		}
		// Posts the clamped range only when it differs from the last known one.
		synchronized (this) {
			int clampedLow = RangesKt.coerceIn(low, minimum, maximum);
			int clampedHigh = RangesKt.coerceIn(high, minimum, maximum);
			RangeValues clampedRange = new RangeValues(minimum, maximum, clampedLow, clampedHigh);
			if (!clampedRange.equals(this.lastRange)) {
				postRange(clampedRange);
			}
		}
		// Mask 14 has bit 2 set, so invalidate ends up false, the pressed state null and the type
		// NONE.
		return new TouchResult(rangeValues, false, 14);
	}

	public final float xToValue(int x, RangeValues range) {
		View view = this.rangeBar;
		int width = ((view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight());
		// Points left of the left padding map to 0 and points right of the content map to 1;
		// anything between maps in proportion. For example, width 240 with 20 padding on each side
		// and x 120 gives 100/200 = 0.5, and minimum 0 with maximum 10 then gives 5.0.
		float fraction = x < view.getPaddingLeft() ? 0.0f : x > view.getWidth() - view.getPaddingRight() ? 1.0f : ((float) (x - view.getPaddingLeft())) / width;
		int maximum = range.maximum;
		int minimum = range.minimum;
		return (fraction * ((float) (maximum - minimum))) + minimum;
	}
}
