package app.view

import android.view.View
import androidx.fragment.app.Fragment
import app.bind.BoundView

/** A fragment's child view by id, set up by init when first used (see BoundView). */
fun <V : View> Fragment.findViewByIdHolder(id: Int, init: (V) -> Any? = {}): BoundView<V> =
    BoundView(this, id, init)
