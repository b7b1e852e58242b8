package delegate

import android.view.View

/**
 * A dimension resource in pixels, read from this view's resources on first use.
 */
fun View.lazyDimension(id: Int): Lazy<Float> = lazy { resources.getDimension(id) }
