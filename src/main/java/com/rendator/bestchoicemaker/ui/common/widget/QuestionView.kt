/*
 * Paints a solid background tiled with 45-degree question marks in staggered rows. The paint, fill
 * color and gap are read from resources once. onDraw then walks rows top to bottom and marks left
 * to right until each passes the view's edge.
 */
package com.rendator.bestchoicemaker.ui.common.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import color.colorOf
import com.rendator.bestchoicemaker.R
import dimension.dimensionOf

class QuestionView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {
    private val paint = Paint().apply {
        color = colorOf(R.color.colorPrimaryDark)
        style = Paint.Style.FILL
        textSize = resources.getDimension(R.dimen.display_size)
        // If the font resource cannot be found, the default bold typeface is used.
        typeface = try {
            ResourcesCompat.getFont(context, R.font.asap_bold)
        } catch (notFoundException: Resources.NotFoundException) {
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
    }

    private val fillColor: Int by lazy { colorOf(R.color.colorPrimary) }

    private val gapSize: Float by dimensionOf(R.dimen.margin)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        with(canvas) {
            drawColor(fillColor)

            val height = this@QuestionView.height.toFloat()
            val gap = gapSize
            // Rows sit closer than marks within a row: with a gap of 10, marks are 10 apart and
            // rows 8.
            val innerGap = gapSize * 0.8f
            var y = -0.5f
            var row = 0

            while (y < height) {
                // Every other row starts at a different horizontal offset.
                var x = (if ((row and 1) != 0) -0.1f else 0.4f) * gapSize

                while (x < this@QuestionView.width) {
                    save()
                    // The rotation pivots on each mark's own anchor, and save/restore stops it
                    // from building up across marks.
                    rotate(45f, x, y)
                    drawText("?", x, y, paint)
                    restore()

                    x += gap
                }

                y += innerGap
                row = row xor 1
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
