package binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * The view with this id in the fragment's current view, looked up on each read (a recreated view
 * is found again); onBind sees it each time it is read.
 */
fun <V : View> Fragment.bindView(id: Int, onBind: (V) -> Unit = {}): ReadOnlyProperty<Fragment, V> =
    ReadOnlyProperty { fragment, _ -> fragment.requireView().findViewById<V>(id).also(onBind) }
