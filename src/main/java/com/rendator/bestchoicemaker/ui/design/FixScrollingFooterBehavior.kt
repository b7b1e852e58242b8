/*
 * Pads the bottom of a scrolling view that depends on an AppBarLayout inside a CoordinatorLayout,
 * so that its last content stays reachable while the app bar is partly on screen.
 */
package com.rendator.bestchoicemaker.ui.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class FixScrollingFooterBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    private var appBarLayout: AppBarLayout? = null

    // Keeps the bottom of the scrolling view clear of the part of the app bar that is still visible.
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The first dependency seen is cached, and later calls reuse it.
        val appBarLayout = (this.appBarLayout ?: (dependency as AppBarLayout)).also { this.appBarLayout = it }
        super.onDependentViewChanged(parent, child, dependency)
        // top runs from zero down to minus the scroll range, so a range of 200 with top at -50
        // gives 150.
        val paddingBottom = appBarLayout.totalScrollRange + appBarLayout.top
        if (paddingBottom != child.paddingBottom) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, paddingBottom)
            child.requestLayout()
            // Returning true tells CoordinatorLayout that the child changed.
            return true
        }
        return false
    }
}
