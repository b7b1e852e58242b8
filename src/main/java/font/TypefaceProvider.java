/*
 * Hands out sans-serif typefaces. getRegular and getBold call Typeface.create on every use, and
 * every other getter delegates to one of those two. Only the italic typeface is cached:
 * lazyTypeface builds it on first access and returns the same object afterwards.
 */
package font;

import android.graphics.Typeface;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The typefaces of the share image and the charts: regular, bold, and an italic one made when first
 * needed. The charts' labels and the image's title are bold (getTypeface, primary), its descriptions
 * regular (secondary).
 */
public final class TypefaceProvider {
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first reads still build the italic
     * typeface only once.
     */
    public final Lazy lazyTypeface = LazyKt.lazy(() -> Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC));

    public Typeface getRegular() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    public Typeface getBold() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    public Typeface getTypeface() {
        return getBold();
    }

    public Typeface primary() {
        return getBold();
    }

    public Typeface secondary() {
        return getRegular();
    }

    /** The results table's highlighted (winner) cells. */
    public Typeface getBoldTypeface() {
        return getBold();
    }

    /** The results table's other cells. */
    public Typeface getRegularTypeface() {
        return getRegular();
    }
}
