package app.page

import androidx.annotation.LayoutRes

/** A page of a wizard step's help overlay: one layout. */
data class HelpPage(@LayoutRes val layoutRes: Int)
