package app.chart;

import app.list.ArcShape;
import app.list.DeferredProvider;

/**
 * Value type for one pie segment; equals, hashCode and toString cover angles, color and height but
 * not geometry.
 */
public final class Slice {
    public final float startAngle;
    public final float endAngle;
    public final int color;
    public final float height;
    public final ArcShape geometry;

    public Slice(float startAngle, float endAngle, float height, int color) {
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.color = color;
        this.height = height;

        this.geometry = new ArcShape(
                new DeferredProvider(1, this)
        );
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
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // floatToIntBits in hashCode.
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
        // Computes ((bits(start)*31 + bits(end))*31 + color)*31 + bits(height), with int overflow
        // wrapping.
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
