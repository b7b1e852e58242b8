/*
 * Immutable pair of low and high ints with value equality. Two instances are equal exactly when
 * both fields match.
 */
package rangebar;

public final class LowHighValues {
	public final int low;
	public final int high;

	public LowHighValues(int low, int high) {
		this.low = low;
		this.high = high;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LowHighValues)) {
			return false;
		}
		LowHighValues lowHighValues = (LowHighValues) obj;
		return this.low == lowHighValues.low && this.high == lowHighValues.high;
	}

	public final int hashCode() {
		// The hash mixes the fields as low*31+high; for example, low 2 and high 5 give 67.
		return (this.low * 31) + this.high;
	}

	public final String toString() {
		return "LowHighValues(low=" + this.low + ", high=" + this.high + ")";
	}
}
