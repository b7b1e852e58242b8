/*
 * Seek bar that shows its current value, shifted by a settable minimum, as text inside a bubble
 * image drawn over the thumb. The platform progress is kept relative to the minimum: setMax and
 * setProgress subtract it, and getValue and getMaximum add it back. The bubble drawable is loaded
 * lazily and rendered once into a bitmap, which onDraw places centered on the thumb on every
 * frame. Every change listener is wrapped in a SeekBarTouchListener, which reports a touch that
 * moved nothing to the TouchCallback held here.
 */
package app.seekbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import ui.ResourceColors;

import callbacks.DefaultTouchCallback;

import com.rendator.bestchoicemaker.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.res.ResourcesCompat;

public final class BubbleSeekBar extends AppCompatSeekBar {
    public final Lazy bubbleBitmap;
    public final Lazy bubbleThumb;
    /**
     * Offset added to the platform progress; it stays 0 until setMinimum is called.
     */
    public int minimum;
    public TouchCallback onClickListener;
    public final Paint textPaint;

    public BubbleSeekBar(Context context) {
        super(context, null, android.R.attr.seekBarStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both lazies defer loading until the first draw, and the bitmap's initializer reads
        // bubbleThumb, so the drawable is always created first.
        this.bubbleThumb = LazyKt.lazy(() -> createBubbleThumb(this, context));
        this.bubbleBitmap = LazyKt.lazy(() -> createBubbleBitmap(this));
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        paint.setColor(ResourceColors.getColor(this, R.color.on_primary_variant));
        paint.setTextSize(getResources().getDimension(R.dimen.md_text_small));
        paint.setAntiAlias(true);
        this.textPaint = paint;
        this.onClickListener = new DefaultTouchCallback();
        // Installs a SeekBarTouchListener with no wrapped listener, so click detection works even
        // if no caller ever sets a listener.
        setOnSeekBarChangeListener(null);
    }

    /**
     * The bubble drawable (rating_thumb) with bounds at its intrinsic size.
     */
    public static Drawable createBubbleThumb(BubbleSeekBar bubbleSeekBar, Context context) {
        Drawable drawable = ResourcesCompat.getDrawable(bubbleSeekBar.getResources(), R.drawable.rating_thumb, context.getTheme());
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable unexpectedly missing: R.drawable.rating_thumb");
        }
        // Drawables start with empty bounds, so without this the draw into the bitmap would paint
        // nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static Bitmap createBubbleBitmap(BubbleSeekBar bubbleSeekBar) {
        // ARGB_8888 keeps the transparency around the bubble shape, and the bitmap is rendered
        // only once and then reused by every onDraw.
        Bitmap bitmap = Bitmap.createBitmap(bubbleSeekBar.getBubbleThumb().getIntrinsicWidth(),
                bubbleSeekBar.getBubbleThumb().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        bubbleSeekBar.getBubbleThumb().draw(new Canvas(bitmap));
        return bitmap;
    }

    private final Bitmap getBubbleBitmap() {
        return (Bitmap) this.bubbleBitmap.getValue();
    }

    private final Drawable getBubbleThumb() {
        return (Drawable) this.bubbleThumb.getValue();
    }

    /**
     * For example, minimum 1 and setMaximum(10) store a platform max of 9, which this turns back
     * into 10.
     */
    public final int getMaximum() {
        return super.getMax() + this.minimum;
    }

    public final int getMinimum() {
        return this.minimum;
    }

    public final TouchCallback getOnClickListener() {
        return this.onClickListener;
    }

    public final float getThumbXMiddle() {
        // For example, padding 16, thumb offset 8 and thumb bounds 40 to 56 give 56.
        return ((float) (getPaddingLeft() - getThumbOffset())) + getThumb().getBounds().centerX();
    }

    public final Drawable getTickMark() {
        return super.getTickMark();
    }

    public final ColorStateList getTickMarkTintList() {
        return super.getTickMarkTintList();
    }

    public final int getValue() {
        // With minimum 1, a platform progress of 4 reads as 5.
        return getProgress() + this.minimum;
    }

    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The bubble is centered on the thumb, with its top at the top padding; a thumb middle of
        // 56 and a 48-wide bubble put its left edge at 32.
        canvas.drawBitmap(getBubbleBitmap(), getThumbXMiddle() - (getBubbleThumb().getIntrinsicWidth() / 2.0f), getPaddingTop(), this.textPaint);
        float intrinsicWidth = getBubbleThumb().getIntrinsicWidth() / 2.0f;
        // The baseline is half the bubble width plus a third of the text size, which lowers the
        // text toward the bubble's center; width 48 and text size 12 give 28.
        float textBaseline = intrinsicWidth + (this.textPaint.getTextSize() * 0.33333334f);
        String valueText = String.valueOf(getValue());
        // Align.CENTER on the paint centers the value on this x.
        canvas.drawText(valueText, 0, valueText.length(), getThumbXMiddle() - 1.0f, textBaseline, this.textPaint);
    }

    // The underlying progress is kept relative to the minimum.
    public final void setMax(int max) {
        // The minimum in effect at this call is the one subtracted, so setMinimum must come before
        // setMax, setMaximum and setProgress.
        super.setMax(max - this.minimum);
    }

    public final void setMaximum(int maximum) {
        setMax(maximum);
    }

    /**
     * Only stores the value: the stored max and progress are not readjusted, while getValue and
     * getMaximum shift at once.
     */
    public final void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public final void setOnClickListener(TouchCallback touchCallback) {
        // A null callback is rejected with an exception.
        Intrinsics.checkNotNullParameter(touchCallback, "<set-?>");
        this.onClickListener = touchCallback;
    }

    public final void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        // Wrapped listeners receive the platform progress, not getValue, so they must add the
        // minimum themselves.
        super.setOnSeekBarChangeListener(new SeekBarTouchListener(listener, this));
    }

    public final void setProgress(int progress) {
        // With minimum 1, setProgress(5) stores 4.
        super.setProgress(progress - this.minimum);
    }

    // Ignored where the platform lacks this method.
    public final void setTickMark(Drawable drawable) {
        try {
            super.setTickMark(drawable);
        } catch (NoSuchMethodError unused) {
        }
    }

    // Ignored where the platform lacks this method.
    public final void setTickMarkTintList(ColorStateList tint) {
        try {
            super.setTickMarkTintList(tint);
        } catch (NoSuchMethodError unused) {
        }
    }
}
