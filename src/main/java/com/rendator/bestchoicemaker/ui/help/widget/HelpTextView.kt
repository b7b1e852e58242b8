/*
 * Draws a text view as a speech bubble: a rounded rectangle that starts tipSize below the top,
 * with a triangular tip above the start corner that is mirrored for right-to-left layouts, and the
 * text is drawn over both. Each measure pass replaces the two offsets with versions that compute
 * their values from the parent's usable width and from the width of the first text line.
 */
package com.rendator.bestchoicemaker.ui.help.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.color.MaterialColors
import com.rendator.bestchoicemaker.R
import delegate.lazyDimension
import offset.FixedOffset
import offset.Offset
import util.isRightToLeft

class HelpTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    private val cornerRadius by lazyDimension(R.dimen.primary_margin)
    private val tipSize by lazyDimension(R.dimen.primary_margin_half)
    private val bubbleColor by lazy {
        MaterialColors.getColor(this, com.google.android.material.R.attr.colorPrimaryContainer)
    }
    private var startOffset: Offset = FixedOffset(0)
    private var endOffset: Offset = FixedOffset(0)

    /**
     * The colour is resolved when the view is constructed, because this initializer reads the lazy
     * bubbleColor at once.
     */
    private val bubblePaint = Paint().apply {
        color = bubbleColor
    }
    /**
     * The top edge stays at tipSize, which leaves a band for the tip, and the left edge stays at
     * 0, while draw sets right and bottom each time.
     */
    private val backgroundRect by lazy { RectF(0f, tipSize, 0f, 0f) }
    private val tipPath = Path()
    private val animator = ValueAnimator()

    override fun draw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        backgroundRect.right = width
        backgroundRect.bottom = height
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, bubblePaint)

        // The speech bubble tip sits above the top start corner.
        tipPath.reset()
        val startTipX: Float
        val endTipX: Float

        // With width 100 and tipSize 8, the right-to-left tip runs (92,8) to (100,0) to
        // (100,8+radius), and the left-to-right tip runs (8,8) to (0,0) to (0,8+radius).
        if (isRightToLeft) {
            startTipX = width - tipSize
            endTipX = width
        } else {
            startTipX = tipSize
            endTipX = 0f
        }

        tipPath.moveTo(startTipX, tipSize)
        tipPath.lineTo(endTipX, 0f)
        tipPath.lineTo(endTipX, tipSize + cornerRadius)
        tipPath.close()
        canvas.drawPath(tipPath, bubblePaint)

        // Called last, so the text is painted over the bubble.
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The lambdas read parent and layout only when they are invoked, not during this measure
        // pass.
        startOffset = startOffset.withSupplier {
            availableWidth(parent)
        }

        endOffset = endOffset.withSupplier {
            (layout.getLineMax(0).toInt() - width) / 16
        }
    }

    private companion object {
        // Width of the parent's content area, excluding padding and the background's optical insets.
        private fun availableWidth(parent: ViewParent): Int {
            // The cast throws if the parent is not a View.
            val parentView = parent as View
            // Drawable optical insets can only be read from API 29, so earlier versions count them
            // as zero.
            val opticalInsetsWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                parentView.background?.opticalInsets?.let { it.left + it.right }
            } else {
                null
            }
            // A parent 400 wide with 16 padding on each side and insets of 4 and 4 gives 360.
            return parentView.width - parentView.paddingLeft - parentView.paddingRight - (opticalInsetsWidth ?: 0)
        }
    }
}
