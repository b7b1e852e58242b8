/*
 * Returns the fragment itself as its view models' store owner on every call; kind is kept but
 * never read.
 */
package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** The owner of a fragment's view models: kind 9 is the fragment itself. */
class OwnerProducer(private val kind: Int, private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
