/*
 * Draws a wheel that fills bounds: a gray rim, a white face, twelve gray dots, then one equal pie
 * slice per segment starting at startAngle, each with a rotated label that shrinks to fit. The
 * bounds field itself is inset during drawing and restored from originalBounds at the end. The
 * segments list is copy-on-write, so the loop iterates over a snapshot even if the list changes
 * meanwhile.
 */
package app.chart;

import font.TypefaceProvider;

import app.geometry.GeometryUtils;

import wheel.ColoredLabel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.concurrent.CopyOnWriteArrayList;

public final class WheelRenderer implements Renderer {

    public final Paint paint;
    public final CopyOnWriteArrayList<ColoredLabel> segments;

    public float startAngle;

    public final RectF originalBounds;
    public final RectF bounds;
    public final PointF point;

    public final int shadowColor;

    public WheelRenderer(TypefaceProvider typefaceProvider, GeometryUtils geometryUtils) {

        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(typefaceProvider.getTypeface());

        this.segments = new CopyOnWriteArrayList<>();

        this.originalBounds = new RectF();
        this.bounds = new RectF();
        this.point = new PointF();

        this.shadowColor = Color.argb(32, 0, 0, 0);
    }

    @Override
    public void draw(Canvas canvas) {

        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(PaletteColors.LIGHT_GRAY);

        final RectF bounds = this.bounds;
        canvas.drawOval(bounds, paint);

        // The gray rim is 0.25% of the width thick.
        float offset = bounds.width() * 0.0025f;

        // The bounds field is modified in place below. Without this copy and the restore at the
        // end, every draw would shrink the wheel further.
        originalBounds.set(bounds);

        bounds.inset(offset, offset);

        paint.setColor(Color.WHITE);
        canvas.drawOval(bounds, paint);

        final float radius = bounds.width() * 0.485f;
        final float scale = bounds.width() * 0.0067f;

        final float x = bounds.centerX();
        final float y = bounds.centerY();

        paint.setColor(PaletteColors.MEDIUM_GRAY);

        // itStep is positive, so only the first condition applies. The loop visits 15, 45, …, 345,
        // which is twelve dots, each halfway between 30-degree marks.
        for (int it = 15, itEnd = 360, itStep = 30; itStep > 0 && it <= itEnd || itStep < 0 && itEnd <= it; it += itStep) {

            final float itA = it;

            final PointF point = this.point;

            point.set(x, y);

            GeometryUtils.offsetByAngle(point, itA, radius, radius);

            canvas.drawCircle(point.x, point.y, scale, paint);
        }

        float startAngle = this.startAngle;

        final CopyOnWriteArrayList<ColoredLabel> segments = this.segments;

        float fontSize = bounds.width() * 0.06f;

        final float sectionThickness = bounds.width() * 0.006f;
        paint.setStrokeWidth(sectionThickness);

        // Each segment gets an equal share; 4 segments give 90 degrees each. With no segments this
        // float division yields Infinity, but the slice loop then never runs.
        final float sweepAngle = 360.0f / segments.size();

        float boundsX = bounds.centerX();
        float boundsY = bounds.centerY();

        // Labels are anchored at this distance from the center: half the smaller side, minus 4% of
        // the width.
        final float radius4 = (Math.min(bounds.width(), bounds.height()) / 2.0f) - (bounds.width() * 0.04f);

        float offsetSectionX = bounds.width() * 0.03f;
        float offsetSectionY = bounds.width() * 0.03f;

        // Slices are inset 3% inside the white face, so a white border shows around them.
        bounds.inset(offsetSectionX, offsetSectionY);

        for (ColoredLabel item : segments) {

            paint.setColor(item.color);
            paint.setStyle(Paint.Style.FILL);

            // Passing true for useCenter closes each arc through the center into a wedge.
            canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);

            // This is the length of the band along which a label may run, about a third of the
            // inset width.
            float sectionWidth = bounds.width() * 0.3306f;

            // The label sits on the slice's middle angle.
            float angle = startAngle + sweepAngle / 2.0f;

            point.set(boundsX, boundsY);

            GeometryUtils.offsetByAngle(point, angle, radius4, radius4);

            canvas.save();

            // Rotating by angle + 180 turns the text's x axis to point opposite the mid-angle. The
            // save and restore around it keep each slice's rotation from carrying into the next
            // slice.
            canvas.rotate(angle + 180.0f, point.x, point.y);

            paint.setStyle(Paint.Style.FILL);

            // The size is reset for every slice because the shrink loop below lowers it.
            paint.setTextSize(fontSize);
            paint.setTextAlign(Paint.Align.CENTER);

            // Shrinks the text by 10% per step until the label is narrower than the section band.
            // An empty label, or a band of no width (bounds not laid out yet), skips the loop.
            while (sectionWidth > 0.0f && paint.measureText(item.label) >= sectionWidth) {
                paint.setTextSize(paint.getTextSize() * 0.9f);
            }

            final float descent = paint.descent();
            final float ascent = paint.ascent();

            float offsetY = (descent + ascent) / 2.0f;

            // In the rotated frame, this moves the anchor half the band along the text direction
            // and centers the label vertically with the ascent and descent offset.
            point.offset(sectionWidth / 2.0f, -offsetY);

            String text = item.label;

            // DROP SHADOW
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(shadowColor);
            canvas.drawText(text, point.x, point.y, paint);

            // TEXT
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);

            canvas.drawText(text, point.x, point.y, paint);

            canvas.restore();

            // Each slice starts where the previous one ended.
            startAngle += sweepAngle;
        }

        // This undoes both insets so the next draw starts from the caller's bounds.
        bounds.set(originalBounds);
    }
}
