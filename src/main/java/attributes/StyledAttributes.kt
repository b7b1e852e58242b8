/*
 * Pairs obtainStyledAttributes with recycle in a try/finally, so the typed array is recycled even
 * when block throws; block must not keep the array after it returns.
 */
package attributes

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Runs block on the styled attributes of this set and recycles them afterwards.
 */
fun AttributeSet.readStyledAttributes(
    context: Context,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    block: TypedArray.() -> Unit
) {
    val typedArray = context.obtainStyledAttributes(this, attrs, defStyleAttr, defStyleRes)
    try {
        typedArray.block()
    } finally {
        typedArray.recycle()
    }
}
