/*
 * Holds the paints, path and derived colours used to draw a shadow, and keeps shadowPaint in step
 * with the colour passed to setColor. The gradient colour and position arrays are static, so every
 * instance shares them.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorChannels;

public final class ShadowPaints {
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int ambientColor;
    public int shadowColor;
    public int spotColor;
    public final Paint blurPaint;
    public final Paint copyPaint;
    public final Paint fillPaint = new Paint();
    public final Path outlinePath = new Path();
    public final Paint shadowPaint = new Paint();

    public ShadowPaints() {
        // opaque black
        setColor(0xFF000000);
        fillPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. copyPaint is built from this paint afterwards, so it starts
        // with the same flags and fill style.
        Paint paint = new Paint(4);
        this.blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.copyPaint = new Paint(this.blurPaint);
    }

    /**
     * From one base colour, alpha values 68, 20 and 0 go to withAlpha for the three shadow
     * colours; only shadowColor is applied to a paint.
     */
    public final void setColor(int color) {
        this.shadowColor = ColorChannels.withAlpha(color, 68);
        this.ambientColor = ColorChannels.withAlpha(color, 20);
        this.spotColor = ColorChannels.withAlpha(color, 0);
        this.shadowPaint.setColor(this.shadowColor);
    }
}
