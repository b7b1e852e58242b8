/*
 * Reads a dimension once per delegate. The Resources come lazily, so nothing is read until the
 * property is first accessed, and later accesses return the cached whole-pixel size. ViewResources
 * supplies a view's Resources as the function behind that lazy source.
 */
package dimension

import android.content.res.Resources
import android.view.View
import kotlin.reflect.KProperty

/**
 * Property delegate for the dimension resource id in whole pixels, read from the resources on
 * first use. kind is 0 for a pixel size, the only kind its callers use.
 */
class DimensionProvider(
    private val resources: Lazy<Resources>,
    private val id: Int,
    val kind: Int
) {
    private val value: Int by lazy { resources.value.getDimensionPixelSize(id) }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int = value
}

/**
 * Gives the view's resources (kind 1), for a lazy DimensionProvider.
 */
class ViewResources(private val view: View, val kind: Int) : () -> Resources {
    override fun invoke(): Resources = view.resources
}
