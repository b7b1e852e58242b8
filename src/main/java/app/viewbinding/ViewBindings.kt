/*
 * Gives Java callers a static bindView (through JvmStatic) that builds a BoundView from the
 * fragment, the view id and the set-up function.
 */
package app.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import app.bind.BoundView

/** The wizard steps' view binding: a child view by id, set up by init when first used (BoundView). */
object ViewBindings {
    @JvmStatic
    fun bindView(fragment: Fragment, id: Int, init: (View) -> Any?): BoundView<View> = BoundView(fragment, id, init)
}
