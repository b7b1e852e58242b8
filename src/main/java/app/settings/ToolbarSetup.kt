/*
 * invoke ignores both the toolbar it is given and kind.
 */
package app.settings

import com.rendator.bestchoicemaker.ui.design.widget.Toolbar

/** Kind 4: sets up a screen's toolbar view when first found; the toolbar needs nothing more. */
class ToolbarSetup(val kind: Int) : (Toolbar) -> Unit {
    override fun invoke(toolbar: Toolbar) {
    }
}
