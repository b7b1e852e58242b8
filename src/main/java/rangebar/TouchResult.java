/*
 * Outcome of handling one touch: the range to show, whether to invalidate the view, an optional
 * pressed state (null for none) and the event type.
 */
package rangebar;

import kotlin.jvm.internal.Intrinsics;

public final class TouchResult {
	public final boolean invalidate;
	public final RangeValues range;
	public final Boolean setPressedState;
	public final TouchEventType touchEventType;

	public TouchResult(RangeValues range, boolean invalidate, Boolean setPressedState, TouchEventType touchEventType) {
		Intrinsics.checkNotNullParameter(touchEventType, "touchEventType");
		this.range = range;
		this.invalidate = invalidate;
		this.setPressedState = setPressedState;
		this.touchEventType = touchEventType;
	}

	/**
	 * Copies only the range, forces invalidate to true and takes the given pressed state and type;
	 * a null range throws.
	 */
	public static TouchResult withPressedState(TouchResult touchResult, Boolean setPressedState, TouchEventType touchEventType) {
		RangeValues range = touchResult.range;
		Intrinsics.checkNotNullParameter(range, "range");
		return new TouchResult(range, true, setPressedState, touchEventType);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TouchResult)) {
			return false;
		}
		TouchResult touchResult = (TouchResult) obj;
		return Intrinsics.areEqual(this.range, touchResult.range) && this.invalidate == touchResult.invalidate && Intrinsics.areEqual(this.setPressedState, touchResult.setPressedState) && this.touchEventType == touchResult.touchEventType;
	}

	public final int hashCode() {
		// Uses 1231 and 1237 for true and false, as Boolean.hashCode does, and 0 for a null
		// pressed state.
		int hashCode = ((((this.range.hashCode() * 31) + (this.invalidate ? 1231 : 1237)) * 31) + (this.setPressedState == null ? 0 : this.setPressedState.hashCode())) * 31;
		return this.touchEventType.hashCode() + hashCode;
	}

	public final String toString() {
		return "TouchResult(range=" + this.range + ", invalidate=" + this.invalidate + ", setPressedState=" + this.setPressedState + ", touchEventType=" + this.touchEventType + ")";
	}

	/**
	 * Leaves the view as it is: no invalidate, no pressed state, type NONE.
	 */
	public TouchResult(RangeValues range) {
		this(range, false, (Boolean) null, TouchEventType.NONE);
	}

	public TouchResult(RangeValues range, boolean invalidate, int mask) {
		// Bit 2 of mask forces invalidate to false; otherwise the passed flag is kept. For
		// example, mask 14 gives false, while mask 1 keeps the flag.
		this(range, (mask & 2) != 0 ? false : invalidate, (Boolean) null, TouchEventType.NONE);
	}
}
