/*
 * Custom view that hands its drawing to an injected PieChart painter, passing the view's full
 * bounds plus the current values and colors. Assigning either list calls invalidate(), so the pie
 * redraws.
 */
package com.rendator.bestchoicemaker.ui.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.chart.PieChart

@AndroidEntryPoint
class PieView(context: Context, attributeSet: AttributeSet?) :
  HiltPieView(context, attributeSet, 0) {
  var values: List<Int> = listOf(0)
    set(value) {
      field = value
      invalidate()
    }

  @Inject
  lateinit var piePainter: PieChart

  var pieColors: List<Int> = listOf(Color.BLUE)
    set(value) {
      field = value
      invalidate()
    }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    piePainter.draw(
      canvas,
      0f,
      0f,
      width.toFloat(),
      height.toFloat(),
      values,
      pieColors
    )
  }
}
