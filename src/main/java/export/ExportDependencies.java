/*
 * Bundles the share image's drawing inputs in final fields, all set by the constructor, plus one
 * anti-aliased Paint made with each instance. Most fields are typed Object, so users cast them to
 * the renderer or provider they expect.
 */
package export;

import android.content.res.Resources;
import android.graphics.Paint;

/**
 * What the wheel share image is drawn with: the header (preview, an app.decision.domain.ShareImageHeader),
 * the wheel and pin renderers (app.chart), the palette (wheel.ColorPalette) and the typefaces
 * (font.TypefaceProvider).
 */
public final class ExportDependencies {
    public final Object preview;
    public final Object wheel;
    public final Object pin;
    public final Object palette;
    public final Resources resources;
    public final Object typefaces;
    /**
     * The Paint is created per instance, not static, so separate bundles never share paint state.
     * Its settings stay mutable for whoever draws with it.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExportDependencies(Object preview, Object wheel, Object pin, Object palette, Resources resources, Object shareImageLayout, Object typefaces) {
        this.preview = preview;
        this.wheel = wheel;
        this.pin = pin;
        this.palette = palette;
        this.resources = resources;
        this.typefaces = typefaces;
    }
}
