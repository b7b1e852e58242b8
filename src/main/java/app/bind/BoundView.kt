/*
 * Property delegate that finds a fragment's child view by id and caches it until the fragment's
 * view changes.
 */
package app.bind

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * A fragment's child view, found by id in the fragment's current view; init runs once per view, as
 * soon as the view is created (before onViewCreated), so a recreated view is set up again.
 */
open class BoundView<V : View>(
    private val fragment: Fragment,
    private val id: Int,
    private val init: (V) -> Any? = {},
) {
    private var root: View? = null
    private var view: V? = null

    init {
        // Reading value for each new owner runs the lookup and init early; a null owner, which
        // comes after the view is destroyed, is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner -> if (owner != null) value }
    }

    val value: V
        get() {
            val current = fragment.requireView()
            // A recreated view is a new object, so this identity check runs the lookup and init
            // again.
            if (current !== root || view == null) {
                val found = current.findViewById<V>(id)
                root = current
                view = found
                init(found)
            }
            // Throws if the id is not in the view; requireView throws when the fragment has no
            // view.
            return view!!
        }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): V = value
}
