/*
 * Draws a pseudo-3D pie chart onto an Android Canvas. draw lays out an elliptical area from the
 * view size and fixed margins, then paints a rim, a top face and a clipped shadow. It turns the
 * values into angular shares, cuts each share into Slice objects with createSlices, and paints
 * each slice as a darkened base, two side walls and a raised top, before placing value labels. The
 * bounds, savedBounds, clipPath, point and paint fields are scratch objects shared by draw,
 * drawSliceEdge and positionPoint, so every call overwrites what the others left in them.
 */
package app.chart;

import shared.SortComparator;
import font.TypefaceProvider;

import app.geometry.GeometryUtils;

import app.config.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class PieChart {
    /**
     * One Paint is reused for every shape and text; draw changes its colour, style and stroke
     * width as it goes, while the text settings come only from the constructor.
     */
    public final Paint paint;
    /**
     * Holds a copy of bounds so draw can return to it after temporary insets and offsets.
     */
    public final RectF savedBounds;
    /**
     * Current ellipse area; positionPoint and drawSliceEdge read it, so draw must set it before
     * calling them.
     */
    public final RectF bounds;
    public final Path clipPath;
    public final PointF point;
    public final int topMargin = 96;
    public final int leftMargin = 48;
    public final int rightMargin = 48;
    public final int bottomMargin = 96;
    /**
     * Extrusion height of a slice that takes the whole pie; each slice is raised by radius times
     * its share, and its label is lifted the same amount.
     */
    public final float radius;
    /**
     * Outward growth of the rim and shadow ovals on each side horizontally; vertically it is
     * scaled by getAspectRatio.
     */
    public final float thickness;
    /**
     * Downward offset, in pixels, of each label's shadow text.
     */
    public final float labelOffset;
    public final int topFaceColor;
    public final int sideColor;
    public final int shadowColor;

    /**
     * Fills one side wall as a quad from the ellipse centre to the edge point at angle, extruded
     * upward by height pixels; it overwrites both point and clipPath.
     */
    public final void drawSliceEdge(Canvas canvas, float height, float angle) {
        PointF point = this.point;
        this.positionPoint(point, angle);

        Path path = this.clipPath;
        path.reset();

        RectF bounds = this.bounds;
        path.moveTo(bounds.centerX(), bounds.centerY());
        path.lineTo(bounds.centerX(), bounds.centerY() - height);
        path.lineTo(point.x, point.y - height);
        path.lineTo(point.x, point.y);
        path.close();

        canvas.drawPath(path, this.paint);
    }

    public PieChart(TypefaceProvider typefaceProvider, GeometryUtils geometryUtils) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typefaceProvider.getTypeface());
        paint.setTextSize(28f);
        this.paint = paint;

        this.savedBounds = new RectF();
        this.bounds = new RectF();
        this.clipPath = new Path();
        this.point = new PointF();

        this.radius = 96f;
        this.thickness = 48f;
        this.labelOffset = 3f;
        this.topFaceColor = Color.argb(255, 210, 210, 210);
        this.sideColor = Color.argb(255, 142, 142, 142);
        this.shadowColor = Color.argb(255, 172, 172, 172);
    }

    /**
     * Scales red by 0.7, green by 0.68 and blue by 0.85 plus 10, keeping alpha; for example (200,
     * 100, 50) becomes (140, 68, 53).
     */
    public static int darken(int color) {
        int alpha = Color.alpha(color);

        int r = MathKt.roundToInt(Color.red(color) * 0.7f);
        int g = MathKt.roundToInt(Color.green(color) * 0.68f);
        int b = MathKt.roundToInt(Color.blue(color) * 0.85f) + 10;

        int clampedR = Math.min(r, 255);
        int clampedG = Math.min(g, 255);
        int clampedB = Math.min(b, 255);

        return Color.argb(alpha, clampedR, clampedG, clampedB);
    }

    // Splits the arc at 90, 0 and 180 degrees so that every slice stays within one quadrant
    public static List createSlices(float startAngle, float endAngle, float height, int color) {
        // The checks run 90 first, then 0, then 180, and they are strict, so an arc ending exactly
        // on a boundary is not cut again. For example, -90 to 200 splits at 90; then -90..90
        // splits at 0 and 90..200 splits at 180, giving -90..0, 0..90, 90..180 and 180..200.
        if (startAngle < 90.0f && endAngle > 90.0f) {
            return CollectionsKt.plus(
                    createSlices(startAngle, 90.0f, height, color),
                    createSlices(90.0f, endAngle, height, color)
            );
        } else if (startAngle < 0.0f && endAngle > 0.0f) {
            return CollectionsKt.plus(
                    createSlices(startAngle, 0.0f, height, color),
                    createSlices(0.0f, endAngle, height, color)
            );
        } else if (startAngle < 180.0f && endAngle > 180.0f) {
            List left = createSlices(startAngle, 180.0f, height, color);
            List right = createSlices(180.0f, endAngle, height, color);
            return CollectionsKt.plus(left, right);
        } else {
            return CollectionsKt.listOf(new Slice(startAngle, endAngle, height, color));
        }
    }

    // Converts the values to floats; without any positive value the first entry gets the full share
    public static ArrayList normalizeValues(List values) {
        // Values are truncated with intValue. [3,0,5] stays [3.0,0.0,5.0]; [0,0,0] becomes
        // [1.0,0.0,0.0]. Any input keeps its size, so positions stay aligned with labels and
        // colors; empty input gives an empty list.
        boolean anyPositive = false;

        // Check whether any value is positive
        Iterator<Object> iterator = values.iterator();
        while (iterator.hasNext()) {
            int value = ((Number) iterator.next()).intValue();
            if (value > 0) {
                anyPositive = true;
                break;
            }
        }

        // Negative values also count as not positive, so [-2, -3] becomes [1.0, 0.0] just like an
        // all-zero list.
        if (anyPositive || values.isEmpty()) {
            ArrayList<Float> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            // Iterate over values to convert to float
            for (Object o : values) {
                int intValue = ((Number) o).intValue();
                result.add((float) intValue);
            }
            return result;
        } else {
            // Create a list containing 1.0f
            Collection<Float> initial = CollectionsKt.listOf(1.0f);
            int totalSize = values.size();

            // Create a list of zeros
            Float[] zeros = new Float[totalSize - 1];
            for (int i = 0; i < zeros.length; i++) {
                zeros[i] = 0.0f;
            }

            // Initialize the result list with size
            ArrayList<Float> result = new ArrayList<>(initial.size() + zeros.length);
            result.addAll(initial);  // Add 1.0f values

            // Add zeros array to the result list
            CollectionsKt.addAll(result, zeros);

            return result;
        }
    }

    /**
     * Starts at the bounds centre and moves by angleDegrees, passing half the width and half the
     * height as the horizontal and vertical distances to moveByAngle.
     */
    public final void positionPoint(PointF point, float angleDegrees) {
        RectF bounds = this.bounds;
        point.set(bounds.centerX(), bounds.centerY());
        GeometryUtils.moveByAngle(point, angleDegrees, bounds.width() / 2f, bounds.height() / 2f);
    }

    /**
     * Height over width of bounds; with a zero width the float division yields infinity or NaN
     * instead of throwing.
     */
    public final float getAspectRatio() {
        RectF bounds = this.bounds;
        return bounds.height() / bounds.width();
    }

    /**
     * Draws into a view of the given size in pixels (PieView passes its width and height).
     */
    public final void draw(Canvas canvas, float offsetX, float offsetY, float width, float height, List values, List colors) {
        // The float sizes are truncated, so a view of 300.9 by 200.5 draws as 300 by 200.
        draw(canvas, offsetX, offsetY, (int) width, (int) height, values, colors);
    }

    public final void draw(Canvas canvas, float offsetX, float offsetY, int width, int height, List values, List colors) {
        List srcValues = values;
        RectF bounds = this.bounds;
        // Example: a 600 by 400 view gives bounds 48, 96, 552, 304 before the offset, which is an
        // aspect ratio of 208 / 504, about 0.41.
        bounds.top = (float) this.topMargin;
        bounds.left = (float) this.leftMargin;
        bounds.right = (float) (width - this.rightMargin);
        bounds.bottom = (float) (height - this.bottomMargin);
        bounds.offset(offsetX, offsetY);
        RectF savedBounds = this.savedBounds;
        savedBounds.set(bounds);
        float thickness = this.thickness;
        float inset = -thickness;
        // A negative inset grows the oval: 48 px on each side and about 20 px at top and bottom
        // with that ratio, so the rim and shadow reach past the pie.
        bounds.inset(inset, this.getAspectRatio() * inset);
        // The side-colour oval sits 8 px lower than the top-face oval that is painted over it
        // next, so the rim shows below the face.
        bounds.offset(0.0F, 8.0F);
        Paint paint = this.paint;
        paint.setColor(this.sideColor);
        canvas.drawOval(bounds, paint);
        // This band from the top face's centre line to the lowered one, 8 px lower, joins the
        // lowered side oval into a rim under the top face.
        canvas.drawRect(bounds.left, bounds.centerY() - 8.0F, bounds.right, bounds.centerY(), paint);
        bounds.offset(0.0F, -8.0F);
        paint.setColor(this.topFaceColor);
        canvas.drawOval(bounds, paint);
        // Returns to the margin bounds, then grows them again so the shadow clip matches the rim
        // oval.
        bounds.set(savedBounds);
        savedBounds.set(bounds);
        bounds.inset(inset, this.getAspectRatio() * inset);
        canvas.save();
        Path clipPath = this.clipPath;
        clipPath.reset();
        clipPath.addOval(bounds, Path.Direction.CW);
        // API 28 and up use the single-argument clipPath, which intersects; older levels pass
        // INTERSECT explicitly.
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.clipPath(clipPath);
        } else {
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
        }

        bounds.set(savedBounds);
        // The shadow angle is the diagonal angle of the bounds in degrees, minus 70 for
        // left-to-right or 5 otherwise; with a ratio of 0.41 that is about 22.4 - 70 = -47.6
        // degrees.
        float pieRotationAngle = (float) Math.atan2(this.getAspectRatio(), 1.0F) * 180.0F / (float) Math.PI -
                (LayoutDirection.isLeftToRight() ? 70f : 5.0F);
        PointF point = this.point;
        this.positionPoint(point, pieRotationAngle);
        // Reuses clipPath and point to build a four-corner shadow polygon that starts at the
        // ellipse point at that angle; the rim-oval clip trims it.
        clipPath.reset();
        clipPath.moveTo(point.x, point.y);
        float pieWidth = bounds.width() / 2f + thickness;
        float pieHeight = bounds.height() / 2f + this.getAspectRatio() * thickness;
        float leftAngle = pieRotationAngle + 90f;
        GeometryUtils.moveByAngle(point, leftAngle, pieWidth, pieHeight);
        clipPath.lineTo(point.x, point.y);
        GeometryUtils.moveByAngle(point, pieRotationAngle + 180f, bounds.width(), bounds.height());
        clipPath.lineTo(point.x, point.y);
        pieWidth = bounds.width() / 2f + thickness;
        pieHeight = bounds.height() / 2f + this.getAspectRatio() * thickness;
        GeometryUtils.moveByAngle(point, pieRotationAngle + 270f, pieWidth, pieHeight);
        clipPath.lineTo(point.x, point.y);
        clipPath.close();
        paint.setColor(this.shadowColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(clipPath, paint);
        // Removes the oval clip, so the slices and labels draw unclipped.
        canvas.restore();
        // Right-to-left layouts reverse both the values and the colours, so each colour still
        // pairs with its value while the order around the pie flips.
        if (!LayoutDirection.isLeftToRight()) {
            srcValues = CollectionsKt.reversed(values);
        }

        // Colours are cut to the value count before reversing, and fewer colours are cycled by the
        // modulo below; colors must be non-empty whenever any slice is drawn, since that modulo
        // divides by its size.
        List takenColors = CollectionsKt.take(colors, values.size());
        List srcColors = !LayoutDirection.isLeftToRight() ? CollectionsKt.reversed(takenColors) : takenColors;

        Iterable normalized = normalizeValues(srcValues);
        float total = 0.0F;
        // Sum values
        for (Object value : normalized) {
            total += ((Number) value).floatValue();
        }

        ArrayList slices = new ArrayList<>();
        Iterator iterator = normalized.iterator();
        // Angles start at -90, the top of the ellipse in Canvas arc angles, and run clockwise. For
        // [3, 0, 5] the total is 8: the first share spans -90 to 45 with height 36, the zero is
        // skipped without moving the angle, and the last spans 45 to 270 with height 60.
        float currentAngle = -90.0F;
        int index = 0;

        while (iterator.hasNext()) {
            float value = ((Number) iterator.next()).floatValue();
            List tempSlices;
            if (value > 0.0F) {
                float ratio = value / total;
                float endAngle = currentAngle + 360f * ratio;
                tempSlices = createSlices(currentAngle, endAngle, this.radius * ratio,
                        ((Number) srcColors.get(index % srcColors.size())).intValue());
                currentAngle = endAngle;
            } else {
                tempSlices = CollectionsKt.emptyList();
            }
            // The index also advances for skipped zero values, so colour positions stay matched to
            // value positions.
            index++;

            CollectionsKt.addAll(slices, tempSlices);
        }

        // Slices are painted in comparator order, and each later slice covers earlier ones
        // wherever they overlap.
        for (Slice slice : (List<Slice>) CollectionsKt.sortedWith(slices, new SortComparator(3))) {
            paint.setColor(darken(slice.color));
            paint.setStyle(Paint.Style.FILL);
            float endAngle = slice.endAngle;
            float startAngle = slice.startAngle;
            // Each slice is a darkened wedge at base level and two side walls at its edges, then
            // the same wedge in its own colour, raised by its height and outlined with a 1 px
            // stroke.
            canvas.drawArc(bounds, startAngle, endAngle - startAngle, true, paint);
            float sliceHeight = slice.height;
            drawSliceEdge(canvas, sliceHeight, slice.startAngle);
            drawSliceEdge(canvas, sliceHeight, endAngle);
            paint.setColor(slice.color);
            paint.setStrokeWidth(1.0F);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            savedBounds.set(bounds);
            bounds.offset(0.0F, -sliceHeight);
            float topStartAngle = slice.startAngle;
            canvas.drawArc(bounds, topStartAngle, endAngle - topStartAngle, true, paint);
            bounds.set(savedBounds);
        }

        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(srcValues, 10));

        for (Object item : srcValues) {
            // Label text comes from the raw values, not the normalized ones, so an all-zero input
            // shows "0" on the single full slice.
            labels.add(String.valueOf(((Number) item).intValue()));
        }

        ArrayList labelValues = normalizeValues(srcValues);
        float labelTotal = 0.0F;

        for (Object value : labelValues) {
            labelTotal += ((Number) value).floatValue();
        }

        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        int positiveCount;
        if (labelValues.isEmpty()) {
            positiveCount = 0;
        } else {
            positiveCount = 0;
            for (Object value : labelValues) {
                if (((Number) value).floatValue() > 0.0F && ++positiveCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }

        // A single slice gets its label in the centre
        float labelRadiusX;
        float labelRadiusY;
        if (positiveCount == 1) {
            labelRadiusY = 0.0F;
            labelRadiusX = 0.0F;
        } else {
            // Otherwise labels sit at 75 percent of the half width and half height from the
            // centre.
            labelRadiusX = bounds.width() / 2f * 0.75F;
            labelRadiusY = 0.75F * (bounds.height() / 2f);
        }

        Iterator labelIterator = labelValues.iterator();
        int labelIndex = 0;
        float labelAngle = -90.0F;

        while (labelIterator.hasNext()) {
            Object element = labelIterator.next();
            int nextIndex = labelIndex + 1;
            if (labelIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            float value = ((Number) element).floatValue();
            if (value > 0.0F) {
                float ratio = value / labelTotal;
                float endAngle = ratio * 360f + labelAngle;
                int labelColor = darken(((Number) srcColors.get(labelIndex % srcColors.size())).intValue());
                String text = (String) labels.get(labelIndex);
                // Each label starts at the centre, lifted by its slice's extrusion (radius times
                // its share), then moves toward the middle angle of its wedge, repeating the angle
                // walk of the slice loop.
                point.set(centerX, centerY - ratio * this.radius);
                GeometryUtils.moveByAngle(point, (labelAngle + endAngle) / 2f, labelRadiusX, labelRadiusY);
                paint.setColor(labelColor);
                canvas.save();
                // Scaling vertically by the aspect ratio around the anchor squashes the text to
                // match the ellipse; save and restore keep the scale from reaching later labels.
                canvas.scale(1.0F, this.getAspectRatio(), point.x, point.y);

                // Draw shadowed text
                canvas.drawText(text, 0, text.length(), point.x + 1.0F, point.y + this.labelOffset, paint);

                // Draw foreground text
                paint.setColor(-1);
                // White text is drawn over the darkened copy, which sits 1 px right and
                // labelOffset px lower, so that copy shows as a shadow.
                canvas.drawText(text, point.x, point.y, paint);
                canvas.restore();
                labelAngle = endAngle;
            }
            labelIndex = nextIndex;
        }
    }
}
