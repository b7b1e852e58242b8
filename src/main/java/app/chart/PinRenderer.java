/*
 * Draws a map-style pin centered in bounds: a circle with a triangular pointer on top, a soft dark
 * halo, a white disc, a smaller primary-colored disc, and a centered label taken from string
 * resources. Every size scales with the width of bounds, so bounds must be set before draw is
 * called. The paint and pointer path are reused and reset on each call, and draw sets the paint's
 * style and color before every use.
 */
package app.chart;

import com.rendator.bestchoicemaker.R;
import font.TypefaceProvider;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class PinRenderer implements Renderer {

    public final RectF bounds;
    public final Paint paint;
    public final Resources resources;
    public final Path pointerPath;

    public final int primaryColor;
    public final int foregroundColor;
    public final int shadowColor;

    /**
     * The marker radius is 11.8% of the bounds width, so a width of 200 gives 23.6.
     */
    public float getMarkerRadius() {
        return bounds.width() * 0.118f;
    }

    public PinRenderer(TypefaceProvider typefaceProvider, Resources resources) {

        this.resources = resources;

        this.bounds = new RectF();
        this.pointerPath = new Path();

        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typefaceProvider.getTypeface());

        this.foregroundColor = Color.WHITE;
        this.primaryColor = Color.argb(255, 32, 128, 32);
        this.shadowColor = Color.argb(32, 0, 0, 0);
    }

    @Override
    public void draw(Canvas canvas) {

        // (dx, dy) is the point on the circle 10 degrees clockwise from straight up, since canvas
        // y grows downward. Mirroring it with -dx gives the other base corner of the pointer,
        // whose tip sits 1.3 radii above the center.
        float dx = (float) Math.sin((float) (Math.PI / 180 * 10)) * getMarkerRadius();
        float dy = -(float) Math.cos((float) (Math.PI / 180 * 10)) * getMarkerRadius();

        final RectF bounds = this.bounds;

        final float x = bounds.centerX();
        final float y = bounds.centerY();

        final Path pointerPath = this.pointerPath;

        pointerPath.reset();
        pointerPath.moveTo(x + dx, y + dy);
        pointerPath.lineTo(x, y - getMarkerRadius() * 1.30f);
        pointerPath.lineTo(x - dx, y + dy);
        pointerPath.close();

        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);

        // This sets the number of halo passes to the ceiling of 1.2% of the width; a width of 200
        // gives ceil(2.4) = 3.
        final int itStart = (int) (float) Math.ceil(bounds.width() * 0.012f);

        // Alpha rises while stroke width falls, so the widest stroke is the faintest. With 3
        // passes the widths are 9, 6 and 3 with alphas 1, 2 and 3, and the overlapping strokes
        // darken toward the outline.
        for (int i = 1, it = itStart; it > 0; i++, it--) {

            paint.setColor(Color.argb(i, 0, 0, 0));
            paint.setStrokeWidth(it * 3.0f);

            canvas.drawCircle(x, y, getMarkerRadius(), paint);
            canvas.drawPath(pointerPath, paint);
        }

        // The white fill covers the inner half of each halo stroke and leaves the outer rim of the
        // pin white.
        paint.setColor(this.foregroundColor);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawCircle(x, y, getMarkerRadius(), paint);

        canvas.drawPath(pointerPath, paint);

        paint.setColor(primaryColor);

        // At 80% of the radius, this disc leaves a white ring around it.
        canvas.drawCircle(x, y, getMarkerRadius() * 0.8f, paint);

        paint.setTextSize(bounds.width() * 0.052f);

        final float descent = paint.descent();
        final float ascent = paint.ascent();

        // Ascent is negative, so the sum halved is the offset from the baseline to the text's
        // vertical middle, and subtracting it from y centers the label on the marker.
        float offsetY = (descent + ascent) / 2.0f;

        String text = resources.getString(R.string.pin_label);

        //DROP SHADOW
        paint.setColor(shadowColor);
        // The shadow is a thin outline, 0.6% of the width, drawn before the white fill so the fill
        // sits on top of it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bounds.width() * 0.006f);

        canvas.drawText(text, x, y - offsetY, paint);

        // TEXT
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawText(text, x, y - offsetY, paint);
    }
}
