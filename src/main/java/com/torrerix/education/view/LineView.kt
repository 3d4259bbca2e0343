/*
 * Draws one straight segment between two points with an anti-aliased 2dp paint. setPoints stores
 * the endpoints in view-local pixels and invalidates the view. setColor swaps the paint colour and
 * needs a string that Color.parseColor accepts.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DimensionConverter
import unnamed.StringCodec

class LineView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    constructor(context: Context):this(context,null)

    private var color = StringCodec.decode("")
    /**
     * Converted once at construction, so on a screen with 3x density the stroke is 6px.
     */
    private val strokeWidth = DimensionConverter.dpToPx(context, 2).toFloat()
    private var startPoint = Pair(0f, 0f)
    private var endPoint = Pair(0f, 0f)
    private val paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        strokeWidth = this@LineView.strokeWidth
        // The this@LineView qualifiers are needed because Paint has its own strokeWidth and color
        // properties inside apply.
        color = Color.parseColor(this@LineView.color)
    }

    fun setPoints(startPoint: Pair<Float, Float>, endPoint: Pair<Float, Float>) {
        this.startPoint = startPoint
        this.endPoint = endPoint
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until setPoints is called, both points are (0,0), so the segment has zero length.
        canvas.drawLine(startPoint.first, startPoint.second, endPoint.first, endPoint.second, paint)
    }

    fun setColor(color: String){
        this.color = color
        paint.color = Color.parseColor(color)
        invalidate()

    }
}
