package util

import android.view.View
import androidx.core.content.res.ResourcesCompat

/**
 * True when this view is laid out right to left.
 */
val View.isRightToLeft: Boolean
    get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * The colour of a colour resource, resolved with this view's theme.
 */
fun View.resolveThemeColor(id: Int): Int = ResourcesCompat.getColor(resources, id, context.theme)
