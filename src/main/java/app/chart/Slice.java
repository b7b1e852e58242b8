/*
 * Immutable value holding one piece of a pie: its start and end angles in degrees, its extrusion
 * height and its colour int. Equality, hashing and text form all cover exactly those four fields.
 */
package app.chart;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Slice {
    public final float startAngle;
    public final float endAngle;
    public final int color;
    public final float height;
    /**
     * Computed once, on first access, as the larger sine of the two angles; 0..90 gives 1.0 and
     * 180..270 gives about 0.0.
     */
    public final Lazy geometry;

    public Slice(float startAngle, float endAngle, float height, int color) {
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.color = color;
        this.height = height;

        this.geometry = LazyKt.lazy(() -> Float.valueOf(Math.max((float) Math.sin((startAngle * (float) Math.PI) / 180.0f), (float) Math.sin((endAngle * (float) Math.PI) / 180.0f))));
    }

    // equals method
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Slice)) {
            return false;
        }
        Slice otherSlice = (Slice) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the floatToIntBits values used in hashCode.
        if (Float.compare(this.startAngle, otherSlice.startAngle) != 0) {
            return false;
        }
        if (Float.compare(this.endAngle, otherSlice.endAngle) != 0) {
            return false;
        }
        if (this.color != otherSlice.color) {
            return false;
        }
        return Float.compare(this.height, otherSlice.height) == 0;
    }

    // hashCode method
    @Override
    public final int hashCode() {
        // Combines startAngle, endAngle, color and height in that order, with multiplier 31.
        return Float.floatToIntBits(this.height) +
                ((((Float.floatToIntBits(this.endAngle) +
                        (Float.floatToIntBits(this.startAngle) * 31)) * 31) +
                        this.color) * 31);
    }

    // toString method
    @Override
    public final String toString() {
        return "Slice(startAngle=" + this.startAngle +
                ", endAngle=" + this.endAngle +
                ", color=" + this.color +
                ", height=" + this.height +
                ")";
    }
}
