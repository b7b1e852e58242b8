/*
 * Implements Kotlin's Lazy by hand. The first getValue resolves the resources Lazy, reads the
 * pixel size for dimenRes and caches it as a boxed Integer that later calls return.
 */
package app.widget;

import android.content.res.Resources;

import kotlin.Lazy;

/** A dimension resource in pixels, read once from lazily found resources. */
public final class DimensionProvider implements Lazy {
    public final Lazy resources;
    public final int dimenRes;
    private Integer value;

    public DimensionProvider(Lazy resources, int dimenRes, int flags) {
        this.resources = resources;
        this.dimenRes = dimenRes;
    }

    @Override
    public Object getValue() {
        // Null means the dimension has not been read yet; isInitialized tests the same field.
        if (value == null) {
            value = ((Resources) resources.getValue()).getDimensionPixelSize(dimenRes);
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }
}
