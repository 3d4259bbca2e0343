/*
 * Draws a rounded progress bar as two round-capped lines: a full-length background track and a
 * progress line scaled by a 0..1 fraction set through setProgress. One paint is reused for both
 * lines by switching its color. Its stroke width is reset to the view height on every draw.
 */
package com.ju.lang.web.page.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.StringCodec

/**
 * @Description：进度条
 */
class TorreRixPacketTxProgressView : View {

  private val paint = Paint()
  private var backgroundColor = Color.GRAY
  private var progressColor = Color.YELLOW
  private var progress = 0f  // 范围 0.0 - 1.0

  constructor(context: Context) : super(context) {
    initPaint()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initPaint()
  }

  private fun initPaint() {
    // 设置颜色
    backgroundColor = Color.parseColor(StringCodec.decode(""))
    progressColor = Color.parseColor(StringCodec.decode(""))
    // 基础抗锯齿与抖动优化
    paint.apply {
      isAntiAlias = true
      isDither = true
      style = Paint.Style.STROKE
      strokeCap = Paint.Cap.ROUND  // 圆角端点
    }
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    val w = width.toFloat()
    val h = height.toFloat()
    // Round caps extend h/2 past each endpoint, which is why the lines start at h/2 and the track
    // ends at w - h/2.
    paint.strokeWidth = h  // 线宽 = 高度

    // 绘制背景线（左到右，全长）
    paint.color = backgroundColor
    canvas?.drawLine(h / 2, h / 2, w - h / 2, h / 2, paint)

    // 绘制进度线（左到右，根据进度长度）
    paint.color = progressColor
    // At 0 nothing is drawn, because a zero-length line with round caps would still show as a dot.
    if (progress > 0) {
      // The length runs over the inner track w - h; for example, w=300, h=20 and progress 0.5 give
      // 140, so the line ends at x=150.
      val progressLength = (w - h) * progress
      canvas?.drawLine(h / 2, h / 2, h / 2 + progressLength, h / 2, paint)
    }
  }

  fun setProgress(value: Float) {
    // The value is stored unchecked; above 1, the progress line runs past the end of the track.
    progress = value
    invalidate()
  }

}
