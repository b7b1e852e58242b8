package attributes

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * readStyledAttributes with the typed array passed as the block's argument.
 */
fun AttributeSet.applyStyledAttributes(
    context: Context,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    block: (TypedArray) -> Unit
) = readStyledAttributes(context, attrs, defStyleAttr, defStyleRes, block)
