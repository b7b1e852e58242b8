/*
 * Holds the shared drawing settings of a shape drawable (tints, tint mode, alpha, scale,
 * translation, shadow, paint style, padding and shape) so Android can produce drawables from one
 * state. The copy constructor duplicates a state field by field. newDrawable builds a FragmentHost
 * on this state with its invalidated flag already set.
 */
package app.view.util;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import appearance.AppearanceProvider;

public class ShapeDrawableState extends Drawable.ConstantState {

    public int alpha;
    public ColorStateList backgroundTint;
    public float cornerSize;
    public float scaleX;
    public float scaleY;
    public ShapeModel shape;
    public AppearanceProvider shapeAppearance;
    public int shadowAlpha;
    public Paint.Style paintStyle;
    public int shadowColor;
    public ColorStateList strokeTint;
    public ColorStateList rippleColor;
    public PorterDuff.Mode tintMode;
    public Rect padding;
    public float translationX;
    public float translationY;

    /**
     * Starts from defaults: no tints, SRC_IN tint mode, unit scale, no translation, alpha 255
     * (opaque), no shadow, FILL_AND_STROKE and no padding. cornerSize stays 0 and shapeAppearance
     * stays null.
     */
    public ShapeDrawableState(ShapeModel shapeAppearanceModel) {
        this.backgroundTint = null;
        this.strokeTint = null;
        this.rippleColor = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.alpha = 255;
        this.translationX = 0f;
        this.translationY = 0f;
        this.shadowColor = 0;
        this.shadowAlpha = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shapeAppearanceModel;
        this.shapeAppearance = null;
    }

    /**
     * Resets to the same defaults and then overwrites every one from source, so only padding can
     * keep its null default, when source has none. Shape, appearance and colour lists are shared
     * by reference. Padding gets its own Rect, so changing one state's insets leaves the other's
     * alone.
     */
    public ShapeDrawableState(ShapeDrawableState source) {
        this.backgroundTint = null;
        this.strokeTint = null;
        this.rippleColor = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.alpha = 255;
        this.translationX = 0f;
        this.translationY = 0f;
        this.shadowColor = 0;
        this.shadowAlpha = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = source.shape;
        this.shapeAppearance = source.shapeAppearance;
        this.cornerSize = source.cornerSize;
        this.backgroundTint = source.backgroundTint;
        this.strokeTint = source.strokeTint;
        this.tintMode = source.tintMode;
        this.rippleColor = source.rippleColor;
        this.alpha = source.alpha;
        this.scaleY = source.scaleY;
        this.shadowAlpha = source.shadowAlpha;
        this.scaleX = source.scaleX;
        this.translationX = source.translationX;
        this.translationY = source.translationY;
        this.shadowColor = source.shadowColor;
        this.paintStyle = source.paintStyle;
        if (source.padding != null) {
            this.padding = new Rect(source.padding);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports no configuration-change bits that this state depends on.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The drawable is built on this very state rather than a copy, and it starts with
        // invalidated set.
        FragmentHost drawable = new FragmentHost(this);
        drawable.invalidated = true;
        return drawable;
    }
}
