/*
 * A property delegate: each read casts the lazy value to Resources and calls getDimension anew, so
 * the resources are made on the first read.
 */
package app.resource

import android.content.res.Resources
import kotlin.reflect.KProperty

/** A dimension resource read from the lazily given resources; kind 1 is the size in pixels as a Float. */
class ResourceValueLazy(private val resources: Lazy<Any?>, private val resId: Int, private val kind: Int) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Float =
        (resources.value as Resources).getDimension(resId)
}
