/*
 * getSections returns getItems unchanged, so each subclass's own list alone defines its sections.
 * baseItems is a separate empty list.
 */
package itemlist

import app.main.HiltFragmentBase

/** A list screen joined to the fragment component; its view is built from getItems (app.ui.ViewHost). */
abstract class BaseListFragment : HiltFragmentBase(), app.help.wizard.SectionedScreen {
    /** The sections every list screen starts with: none, the screen adds its own layout. */
    val baseItems: List<Any> = emptyList()

    abstract fun getItems(): List<Any>

    override fun getSections(): List<Any> = getItems()
}
