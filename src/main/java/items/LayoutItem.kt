package items

import androidx.annotation.LayoutRes

/** A section of a screen that is one static layout. */
data class LayoutItem(@LayoutRes val layoutRes: Int)
