package dimension

import android.view.View

/**
 * A dimension resource in pixels, read from this view's resources on first use.
 */
fun View.dimensionOf(id: Int): Lazy<Float> = lazy { resources.getDimension(id) }
