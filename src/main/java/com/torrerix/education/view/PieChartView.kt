/*
 * Draws a pie chart whose oval fills the view bounds, with one filled slice per entry of pieData
 * and a centred text label per slice. Each slice spans 360 degrees times its weight, and slices
 * follow one another around the circle. setPieChartList and setTextColor store new state and call
 * invalidate, so onDraw repeats the whole drawing with the latest values.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.data.PieChartData
import unnamed.DimensionConverter
import unnamed.StringCodec
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class PieChartView : View {

    /**
     * Weights are fractions of a full turn, so an entry with weight 0.25 gets a 90 degree slice.
     */
    private var pieData: List<PieChartData> = mutableListOf()
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCodec.decode(""))
        textSize = DimensionConverter.spToPx(context, 14).toFloat()
        textAlign = Paint.Align.CENTER
    }
    /**
     * Copied into textPaint at the start of every draw, so a colour given to setTextColor replaces
     * the one set when textPaint is built.
     */
    private var textColor = Color.parseColor(StringCodec.decode(""))

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    private fun drawPieChart(canvas: Canvas) {
        // Moves the origin to the view centre, so the oval and every label position below are
        // measured from the centre.
        canvas.translate(width / 2f, height / 2f)
        val rect = RectF(
            -width.toFloat() / 2,
            -height.toFloat() / 2,
            width.toFloat() / 2,
            height.toFloat() / 2
        )
        // Label positions are collected in the first loop and the text is drawn in a second loop,
        // so no label is covered by a slice painted after it.
        val posList = mutableListOf<Pair<Float, Float>>()
        // Degrees, starting at the 3 o'clock direction and turning clockwise, as Canvas.drawArc
        // measures them.
        var startAngle = 0f

        textPaint.color = textColor
        pieData.forEach {
            fillPaint.color = it.color
            canvas.drawArc(rect, startAngle, 360f * it.weight, true, fillPaint)
            // Label sits in the middle of the slice, at a quarter of the width from the centre
            val textAngle = startAngle + (it.weight * 360f / 2)
            // Example: width 400, startAngle 0, weight 0.5 gives textAngle 90, so the label goes
            // at (0, 100), straight below the centre, because canvas y grows downward.
            posList.add(
                Pair(
                    (width.toFloat() / 4 * cos(textAngle * PI / 180)).toFloat(),
                    (width.toFloat() / 4 * sin(textAngle * PI / 180)).toFloat()
                )
            )
            startAngle += 360f * it.weight
        }
        pieData.forEachIndexed { index, data ->
            canvas.drawText(data.text, posList[index].first, posList[index].second, textPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPieChart(canvas)
    }

    /**
     * The list is stored as given and is drawn again on every redraw.
     */
    fun setPieChartList(list: List<PieChartData>) {
        pieData = list
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

}
