/*
 * Vertical, non-reversed linear layout manager that hands each smooth scroll to a position to a
 * TargetScroller built from itself, its context and 0.
 */
package com.rendator.bestchoicemaker.ui.main.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import scroll.TargetScroller

/**
 * A custom implementation where snapping is needed.
 */
class SnappingLinearLayoutManager(private val context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // A new scroller is made per call, as a RecyclerView smooth scroller serves one scroll
        // only.
        val smoothScroller = TargetScroller(this, context, 0)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
