package viewutils

import android.view.View
import app.wizard.navigation.DelayedViewUtils

/** Hides the soft keyboard for this view after a short delay (DelayedViewUtils). */
fun View.hideDelayed() = DelayedViewUtils.hideDelayed(this)

/** Shows the soft keyboard for this view after a short delay (DelayedViewUtils). */
fun View.showDelayed() = DelayedViewUtils.showDelayed(this)
