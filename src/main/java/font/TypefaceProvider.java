package font;

import android.graphics.Typeface;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The typefaces of the share image: regular, bold, and an italic one made when first needed.
 */
public final class TypefaceProvider {
    public final Lazy lazyTypeface = LazyKt.lazy(() -> Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC));

    public Typeface getRegular() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    public Typeface getBold() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    }
}
