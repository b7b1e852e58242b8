/*
 * Smooth scroller whose direction comes from the wrapped LinearLayoutManager and whose vertical
 * stop position is the fixed snapPreference. Only vertical snapping is overridden, so horizontal
 * snapping keeps LinearSmoothScroller's own choice.
 */
package scroll

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that stops with the target row placed as snapPreference says (one of
 * LinearSmoothScroller's SNAP_TO_* values; 0 is SNAP_TO_ANY, the shortest scroll that shows it).
 */
class TargetScroller(
    private val layoutManager: LinearLayoutManager,
    context: Context,
    private val snapPreference: Int
) : LinearSmoothScroller(context) {
    /**
     * Delegated so the scroll direction follows the manager's orientation and layout order.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
        layoutManager.computeScrollVectorForPosition(targetPosition)

    override fun getVerticalSnapPreference(): Int = snapPreference
}
