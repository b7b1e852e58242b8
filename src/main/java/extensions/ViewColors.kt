package extensions

import android.view.View
import androidx.core.content.ContextCompat

/**
 * The colour of a colour resource, resolved with this view's theme.
 */
fun View.colorFromResource(id: Int): Int = ContextCompat.getColor(context, id)
