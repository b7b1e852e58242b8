/*
 * Used as a plain (View) -> Unit function; what it does depends only on the kind fixed at
 * construction.
 */
package app.view

import android.view.View

/**
 * Set-up of a view of the results screen when it is first bound. Kind 4 leaves the view as laid
 * out; kinds 13 and 14 are the matrix and the wheel sections, hidden until the renderer shows the
 * one that fits the decision.
 */
class ViewInitializer(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind other than 13 or 14, not only 4, leaves the view untouched; GONE also frees the
        // view's layout space.
        if (kind == 13 || kind == 14) {
            view.visibility = View.GONE
        }
    }
}
