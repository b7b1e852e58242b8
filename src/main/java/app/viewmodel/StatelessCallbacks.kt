/*
 * Ignores its argument; kind is only kept as a public field.
 */
package app.viewmodel

/** A view binding's setup that does nothing (the view is only looked up). */
class StatelessCallbacks(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {}
}
