package app.fragment

import android.view.View
import androidx.fragment.app.Fragment
import app.bind.BoundView

/** A fragment's child view by id, set up by init as soon as each view is created (see BoundView). */
fun <V : View> Fragment.bindView(id: Int, init: (V) -> Any? = {}): BoundView<V> = BoundView(this, id, init)

/** A dimension resource in whole pixels, read when first used. */
fun Fragment.lazyDimension(dimenId: Int): Lazy<Int> = lazy { resources.getDimensionPixelSize(dimenId) }
