package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import app.bind.BoundView

/** A fragment's child view by id (BoundView), as the results screen's Java helpers read it. */
class BoundViewLazy<V : View>(fragment: Fragment, id: Int, init: (V) -> Any? = {}) : BoundView<V>(fragment, id, init)
