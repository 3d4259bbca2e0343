/*
 * Draws between one and nine dots in a grid of up to three columns and fills them one at a time.
 * Callers set the dot count, which also clears all fills, and then call fillNextDot once per beat.
 * Each call fills one more dot, redraws the view and reports the new filled count to the listener.
 * clearDots resets the fills without notifying anyone. onDraw uses the dark paint for every dot
 * whose index is below filledCount.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * 节奏格：像骰子一样排出若干圆点，每拍点亮一个；点亮时通知监听者已点亮的个数
 */
class DiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnDotFilledListener {
        fun onDotFilled(currentFilledCount: Int)
    }

    private var pointCount = 1
    private var filledCount = 0
    private var listener: OnDotFilledListener? = null
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    fun setPointCount(count: Int) {
        // Values outside 1..9 are clamped, so 12 gives 9 and 0 gives 1. Resetting filledCount
        // keeps a smaller grid from keeping a fill count larger than its dot count.
        pointCount = count.coerceIn(1, 9)
        filledCount = 0
        invalidate()
    }

    fun setOnDotFilledListener(listener: OnDotFilledListener?) {
        this.listener = listener
    }

    /** 点亮下一个圆点；全部点亮后不再变化 */
    fun fillNextDot() {
        // Once every dot is filled, further calls return before the listener, so the listener gets
        // each count from 1 to pointCount at most once until the next clear or reset.
        if (filledCount >= pointCount) return
        filledCount++
        invalidate()
        listener?.onDotFilled(filledCount)
    }

    fun clearDots() {
        filledCount = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 圆点按 3 列排布
        val columns = min(pointCount, 3)
        // Rows round up, so 4 dots give 2 rows of 3 columns. In a 300×200 view that makes cells
        // min(100, 100) = 100, radius 30, and left and top both 0.
        val rows = (pointCount + 2) / 3
        val cell = min(width / columns.toFloat(), height / rows.toFloat())
        val radius = cell * 0.3f
        val left = (width - cell * columns) / 2f
        val top = (height - cell * rows) / 2f
        for (i in 0 until pointCount) {
            // Column is i % 3 and row is i / 3, so a short last row is left-aligned: the fourth
            // dot sits under the first.
            val cx = left + cell * (i % 3 + 0.5f)
            val cy = top + cell * (i / 3 + 0.5f)
            canvas.drawCircle(cx, cy, radius, if (i < filledCount) filledPaint else emptyPaint)
        }
    }
}
