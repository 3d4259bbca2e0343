/*
 * Draws a pill-shaped progress bar: a filled background and a 2px outline across the whole view,
 * then a gradient-filled rounded bar. The gradient bar is drawn only when the value is non-zero,
 * and its width is currentValue/maxValue of the view width. setProgress stores both numbers and
 * invalidates the view. onDraw then rebuilds the gradient shader from them on each pass through
 * updateGradient.
 */
package com.ju.lang.web.page.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import unnamed.StringCodec

/**
 * @Description：抽奖进度条
 */
class TorreRixPacketLuckDrawProgress @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  /**
   * The outline's 2px stroke is centered on the rect edge, so half of it falls outside the view
   * bounds.
   */
  private val progressPaint = Paint()
  private val backgroundPaint = Paint()
  private val gradientPaint = Paint()
  /**
   * Both start at 0, so only the background and outline are drawn until setProgress is called.
   */
  private var currentValue = 0
  private var maxValue = 0

  init {
    // 初始化画笔
    initPaints()
  }

  private fun initPaints() {
    progressPaint.apply {
      color = Color.parseColor(StringCodec.decode(""))
      style = Paint.Style.STROKE
      isAntiAlias = true
      strokeWidth = 2f
    }
    backgroundPaint.apply {
      color = Color.parseColor(StringCodec.decode(""))
      style = Paint.Style.FILL
      isAntiAlias = true
    }
  }

  private fun updateGradient() {
    // The gradient spans only the filled part, so its end color sits at the bar's right end; for
    // example, 30 of 60 on a 200px view ends it at x=100.
    val progressRatio = currentValue.toFloat() / maxValue
    gradientPaint.apply {
      shader = LinearGradient(
        0f, 0f, width * progressRatio, height.toFloat(),
        Color.parseColor(StringCodec.decode("")),
        Color.parseColor(StringCodec.decode("")), Shader.TileMode.CLAMP
      )
      style = Paint.Style.FILL
      isAntiAlias = true
    }
  }

  @SuppressLint("DrawAllocation")
  override fun onDraw(canvas: Canvas?) {
    canvas?.let {
      // Half the height makes both ends of the pill full semicircles.
      val radius = it.height / 2f
      val rect = RectF(0f, 0f, it.width.toFloat(), it.height.toFloat())
      // 绘制底色
      it.drawRoundRect(rect, radius, radius, backgroundPaint)
      // 绘制进度条边框
      it.drawRoundRect(rect, radius, radius, progressPaint)
      // 进度不为0时才绘制进度
      if (currentValue != 0) {
        // 计算渐变色并绘制进度
        updateGradient()
        // The ratio is not clamped, so a currentValue above maxValue gives a width beyond the
        // view.
        val progressWidth = it.width * (currentValue.toFloat() / maxValue)
        val progressRect = RectF(0f, 0f, progressWidth, it.height.toFloat())
        it.drawRoundRect(progressRect, radius, radius, gradientPaint)
      }
    }
  }

  fun setProgress(currentValue: Int, maxValue: Int) {
    this.currentValue = currentValue
    this.maxValue = maxValue
    // invalidate schedules onDraw, which recomputes the bar width and gradient from the new pair.
    invalidate()
  }
}
