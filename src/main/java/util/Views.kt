package util

import android.view.View

/**
 * True when this view is laid out right to left.
 */
val View.isRightToLeft: Boolean
    get() = layoutDirection == View.LAYOUT_DIRECTION_RTL
