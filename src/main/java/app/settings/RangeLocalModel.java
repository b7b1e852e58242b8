/*
 * Immutable pair of low and high bounds that is compared by value. Nothing here requires low to be
 * at most high.
 */
package app.settings;

public final class RangeLocalModel {
    public final int high;
    public final int low;

    public RangeLocalModel(int low, int high) {
        this.low = low;
        this.high = high;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeLocalModel)) {
            return false;
        }
        RangeLocalModel rangeLocalModel = (RangeLocalModel) other;
        return this.low == rangeLocalModel.low && this.high == rangeLocalModel.high;
    }

    public final int hashCode() {
        // For example, low 1 and high 5 hash to 36, and equal pairs always hash alike.
        return (this.low * 31) + this.high;
    }

    public String toString() {
        return "RangeLocalModel(low=" + this.low + ", high=" + this.high + ")";
    }
}
