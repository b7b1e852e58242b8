/*
 * Immutable range state: the allowed bounds minimum and maximum, and the chosen low and high
 * values. Equality compares all four fields, so a change in any of them counts as a new range in
 * the controller's lastRange check.
 */
package rangebar;

public final class RangeValues {
	public final int high;
	public final int low;
	public final int maximum;
	public final int minimum;

	public RangeValues(int minimum, int maximum, int low, int high) {
		this.minimum = minimum;
		this.maximum = maximum;
		this.low = low;
		this.high = high;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RangeValues)) {
			return false;
		}
		RangeValues rangeValues = (RangeValues) obj;
		return this.minimum == rangeValues.minimum && this.maximum == rangeValues.maximum && this.low == rangeValues.low && this.high == rangeValues.high;
	}

	public final int hashCode() {
		// Folds the fields with factor 31 in the order minimum, maximum, low, high.
		return (((((this.minimum * 31) + this.maximum) * 31) + this.low) * 31) + this.high;
	}

	public final String toString() {
		return "RangeValues(minimum=" + this.minimum + ", maximum=" + this.maximum + ", low=" + this.low + ", high=" + this.high + ")";
	}
}
