package app.settings

import com.rendator.bestchoicemaker.ui.design.widget.Toolbar

/** Kind 4: sets up a screen's toolbar view when first found; the toolbar needs nothing more. */
class SettingsListener(val kind: Int) : (Toolbar) -> Unit {
    override fun invoke(toolbar: Toolbar) {
    }
}
