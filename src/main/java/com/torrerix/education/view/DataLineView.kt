/*
 * Draws a line chart with a value axis on the left, an hour axis on the right, a row of date
 * labels along the bottom, and three series of dots joined by lines. onDraw first runs the three
 * axis passes, which refill yPoints, hourPoints and datePoints. The three series passes then read
 * those lists to place each dot, and they share dotPaint and linePaint, recoloring them for each
 * series. The setters store lists and request a redraw, and nothing is drawn until the date, poem,
 * idiom and time lists are all non-empty. A horizontal swipe is reported through MoveCallback when
 * the finger lifts.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torrerix.education.data.PointData
import unnamed.DensityHelper
import unnamed.PaintMeasureHelper
import unnamed.StringCodec

class DataLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Each series is indexed against these labels through dateLabels[index] and datePoints[index],
     * so a series longer than this list throws IndexOutOfBoundsException while drawing.
     */
    private var dateLabels: List<String> = listOf()
    /**
     * Series values are kept as strings and parsed with toFloat() at draw time, so a non-numeric
     * entry throws NumberFormatException inside onDraw.
     */
    private var poemData: List<String> = ArrayList()
    private var idiomData: List<String> = ArrayList()
    /**
     * Time values are divided by 60 and plotted on the 24-hour axis, so each entry is read as a
     * count of minutes.
     */
    private var timeData: List<String> = ArrayList()

    /**
     * Filled by drawYAxisLabels and added as a top offset when placing poem and idiom dots, so the
     * value axis must be drawn before those series.
     */
    private var valueLabelHeight: Float = 0f
    private var hourLabelHeight: Float = 0f

    /**
     * These default to 0, which is fully transparent ARGB, until the matching setter is called.
     */
    private var poemColor: Int = 0
    private var idiomColor: Int = 0
    private var timeColor: Int = 0

    /**
     * Screen positions from the current draw. Each draw method clears its own list first so the
     * lists don't keep growing from one frame to the next.
     */
    private val yPoints = mutableListOf<PointData>()
    private val hourPoints = mutableListOf<PointData>()
    private val datePoints = mutableListOf<PointData>()
    private val poemPoints = mutableListOf<PointData>()
    private val idiomPoints = mutableListOf<PointData>()
    private val timePoints = mutableListOf<PointData>()

    private val labelPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCodec.decode(""))
        textSize = 26f
    }

    private val dotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCodec.decode(""))
        strokeWidth = 20f
        style = Paint.Style.FILL
    }

    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCodec.decode(""))
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    private fun drawYAxisLabels(canvas: Canvas, height: Float) {
        yPoints.clear()
        // 生成 6 个间隔相等的数
        val yLabels = generateLabelValues(maxValue = maxYValue, numberOfLabels = 6)

        // 以第一个 label 测量文字高度
        val boundsOfMin = PaintMeasureHelper.instance.getTextBounds(labelPaint, yLabels.first().toString())

        // All labels share one font, so the height of the first label stands for the height of
        // every label.
        val maxLabelHeight = boundsOfMin.height().toFloat()
        valueLabelHeight = maxLabelHeight

        // 计算可用高度
        val availableHeight = height - boundsOfMin.height() - DensityHelper.instance.dpToPx(dpValue = 10f)

        // 计算刻度间距
        val yInterval = availableHeight / 6f

        // The last label is the largest number and so the widest, and every label is right-aligned
        // to its width.
        val maxBound = PaintMeasureHelper.instance.getTextBounds(labelPaint, yLabels.last().toString())

        yLabels.forEachIndexed { index, label ->
            val bounds = PaintMeasureHelper.instance.getTextBounds(labelPaint, label.toString())

            // Example: if the widest label is 40px and "0" is 14px, then "0" starts at x=26 and
            // its right edge lines up with the others.
            val offsetOfX = (maxBound.width() - bounds.width())

            // Index 0 sits lowest and each later label moves up one interval. Example: height 600,
            // text height 20 and 10dp=30px give an available height of 550 and an interval of
            // about 91.7, so "0" is at y=530 and "100" is at about y=71.7.
            val offsetOfY = availableHeight - (yInterval * index + bounds.height())

            yPoints.add(PointData(offsetOfX.toFloat(), offsetOfY))
            canvas.drawText(label.toString(), offsetOfX.toFloat(), offsetOfY, labelPaint)
        }
    }

    // 绘制右侧时间刻度
    private fun drawHourLabels(canvas: Canvas, height: Float, width: Float) {
        hourPoints.clear()
        // 绘制时间刻度（0 到 24 小时）
        val hourData = generateLabelValues(maxValue = 24, numberOfLabels = 5)

        // 测量第一个时间刻度的文字大小
        val maxHourWidth = PaintMeasureHelper.instance.getTextBounds(labelPaint, hourData.first().toString())

        hourLabelHeight = maxHourWidth.height().toFloat()

        // Labels are placed at the right edge, inset by the width of the first hour label plus
        // 10dp.
        val xOffset = width - maxHourWidth.width() - DensityHelper.instance.dpToPx(dpValue = 10f)
        val availableHeight = height - maxHourWidth.height() - DensityHelper.instance.dpToPx(dpValue = 10f)
        // There are five hour labels (0, 6, 12, 18, 24, with a step of floor(24/4)) but the height
        // is split into six intervals, so "24" lands two intervals below the top.
        val timeInterval = availableHeight / 6f

        hourData.forEachIndexed { index, hour ->
            val yOffset = availableHeight - (timeInterval * index + maxHourWidth.height())

            hourPoints.add(PointData(xOffset, yOffset))
            canvas.drawText(hour.toString(), xOffset, yOffset, labelPaint)
        }
    }

    // 计算 X 轴的位置
    private fun drawDateLabels(canvas: Canvas, width: Float) {
        // The first label is measured and its width stands in for every date label's width.
        datePoints.clear()
        // 绘制 X 轴（日期）
        val maxDateWidth = PaintMeasureHelper.instance.getTextBounds(labelPaint, dateLabels.first())
        val xStartPosition = maxDateWidth.width()
        // This is the View's own height property, since this method receives no height parameter.
        val yPosition = height

        val xEndPosition = width - PaintMeasureHelper.instance.getTextBounds(labelPaint, dateLabels[0]).width()
        // Example: width 1080, label width 60 and 10dp=30 give an interval of (1020-30)/7 ≈ 141.4.
        // Because x below adds the label width twice, date 0 sits at x=120 and date 6 at about
        // x=968.6.
        val xLabelInterval = (xEndPosition - DensityHelper.instance.dpToPx(dpValue = 10f)) / (7f)

        dateLabels.forEachIndexed { index, date ->
            val x = xStartPosition + (xLabelInterval * index + maxDateWidth.width())

            datePoints.add(PointData(x.toFloat(), yPosition.toFloat() - maxDateWidth.height()))
            canvas.drawText(date, x.toFloat(), yPosition.toFloat() - maxDateWidth.height(), labelPaint)
        }
    }

    /**
     * Requires maxValue > minValue, so a maximum of 0 or less throws IllegalArgumentException. The
     * step is floored, so the last value can fall short of maxValue. For example, maxValue 10 with
     * 4 labels gives a step of 3 and the values 0, 3, 6, 9.
     */
    private fun generateLabelValues(minValue: Int = 0, maxValue: Int, numberOfLabels: Int): List<Int> {
        require(maxValue > minValue) { StringCodec.decode("") }

        val diff = maxValue - minValue
        val step = (diff.toDouble() / (numberOfLabels - 1)).let {
            Math.floor(it).toInt()
        }

        return (0 until numberOfLabels).map { it * step + minValue }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawPoemLine(canvas: Canvas) {
        // The pixel span of the value axis, from the y of label 0 to the y of the top label.
        val drawStartY = yPoints.first().yPointValue - yPoints.last().yPointValue
        poemPoints.clear()
        dotPaint.color = poemColor
        poemData.forEachIndexed { index, value ->
            val bounds = PaintMeasureHelper.instance.getTextBounds(labelPaint, dateLabels[index])
            // Half the date label's width, which puts each dot under the middle of its date text.
            val xOffset = bounds.width()/2f + 0
            // 计算每个数据点的 y 坐标
            val y = (maxYValue - value.toFloat()) / maxYValue * drawStartY + valueLabelHeight + DensityHelper.instance.dpToPx(dpValue = 12f)
            val x = datePoints[index].xPointValue + xOffset
            // A y at or above the top edge is replaced by an axis y taken from yPoints, so the dot
            // stays on screen.
            val drawPonit= PointData(x, if ((y <= 0f) )  yPoints[hourPoints.size - 1].yPointValue else y)
            poemPoints.add(drawPonit)
            // 绘制点

            canvas.drawCircle(x, drawPonit.yPointValue, 6f, dotPaint)
        }
        val poemPath = Path()
        linePaint.color = poemColor
        // moveTo is called only when there are points. Each point is then joined with lineTo, the
        // first one included.
        if (poemPoints.isNotEmpty()) {
            poemPath.moveTo(poemPoints[0].xPointValue, poemPoints[0].yPointValue)
        }
        poemPoints.forEach { point ->
            poemPath.lineTo(point.xPointValue, point.yPointValue)
        }
        // 绘制路径
        canvas.drawPath(poemPath, linePaint)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawIdiomLine(canvas: Canvas) {
        // Uses the same mapping and left-axis span as the poem line, with its own color.
        val drawStartY = yPoints.first().yPointValue - yPoints.last().yPointValue
        idiomPoints.clear()
        dotPaint.color = idiomColor
        idiomData.forEachIndexed { index, value ->
            val bounds = PaintMeasureHelper.instance.getTextBounds(labelPaint, dateLabels[index])
            val xOffset = bounds.width()/2f + 0
            // 计算每个数据点的 y 坐标
            val y = (maxYValue - value.toFloat()) / maxYValue * drawStartY + valueLabelHeight + DensityHelper.instance.dpToPx(dpValue = 12f)
            val x = datePoints[index].xPointValue + xOffset
            val drawPonit= PointData(x, if ((y <= 0f) )  yPoints[hourPoints.size - 1].yPointValue else y)
            idiomPoints.add(drawPonit)
            // 绘制点
            canvas.drawCircle(x, drawPonit.yPointValue, 6f, dotPaint)
        }
        val poemPath = Path()
        linePaint.color = idiomColor
        if (idiomPoints.isNotEmpty()) {
            poemPath.moveTo(idiomPoints[0].xPointValue, idiomPoints[0].yPointValue)
        }
        idiomPoints.forEach { point ->
            poemPath.lineTo(point.xPointValue, point.yPointValue)
        }
        // 绘制路径
        canvas.drawPath(poemPath, linePaint)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawTimeLine(canvas: Canvas) {
        // Uses the span of the right-hand hour axis instead of the value axis.
        val drawStartY = hourPoints.first().yPointValue - hourPoints.last().yPointValue
        timePoints.clear()
        dotPaint.color = timeColor
        timeData.forEachIndexed { index, value ->
            val bounds = PaintMeasureHelper.instance.getTextBounds(labelPaint, dateLabels[index])
            val xOffset = bounds.width()/2f + 0
            // 计算每个数据点的 y 坐标
            val y = (24f - (value.toFloat() / 60f)) / 24f  * drawStartY + hourPoints[hourPoints.size - 1].yPointValue - DensityHelper.instance.dpToPx(5f)
            val x = datePoints[index].xPointValue + xOffset
            val drawPonit= PointData(x, if ((y <= 0f) )  hourPoints[hourPoints.size - 1].yPointValue else y)
            timePoints.add(drawPonit)
            // 绘制点
            canvas.drawCircle(x, drawPonit.yPointValue, 6f, dotPaint)
        }
        val poemPath = Path()
        linePaint.color = timeColor
        if (timePoints.isNotEmpty()) {
            poemPath.moveTo(timePoints[0].xPointValue, timePoints[0].yPointValue)
        }
        timePoints.forEach { point ->
            poemPath.lineTo(point.xPointValue, point.yPointValue)
        }
        // 绘制路径
        canvas.drawPath(poemPath, linePaint)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Every draw step assumes non-empty lists, because first() and index lookups throw on
        // empty ones.
        if (dateLabels.isEmpty() || timeData.isEmpty() || idiomData.isEmpty() || poemData.isEmpty()) {
            return
        }

        // The order matters, because the series passes read the point lists filled by these three
        // axis calls.
        drawYAxisLabels(canvas = canvas, height = height.toFloat())
        drawHourLabels(canvas = canvas, height = height.toFloat(), width = width.toFloat())
        drawDateLabels(canvas = canvas, width = width.toFloat())
        drawPoemLine(canvas = canvas)
        drawIdiomLine(canvas = canvas)
        drawTimeLine(canvas = canvas)

    }

    private var moveCallback : MoveCallback? = null

    fun setMoveCallback(callback: MoveCallback) {
        moveCallback = callback
    }

    interface MoveCallback {
        fun onSwipeLeft()
        fun onSwipeRight()
        fun onTouchStart() {}
        fun onTouchEnd() {}
    }

    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is consumed without any action.
        when (event?.action ?: return true) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event?.x ?: 0f
                touchDownY = event?.y ?: 0f
                moveCallback?.onTouchStart()
            }
            MotionEvent.ACTION_MOVE -> { }
            MotionEvent.ACTION_UP -> {
                val touchMoveX = event?.x ?: 0f

                // A horizontal movement of 10px or less between press and release fires neither
                // swipe. Vertical movement is not checked.
                if (touchMoveX - touchDownX > 10f) {
                    moveCallback?.onSwipeRight()
                } else if (touchDownX - touchMoveX > 10f) {
                    moveCallback?.onSwipeLeft()
                }

                touchDownX = 0f
                touchDownY = 0f
                moveCallback?.onTouchEnd()
            }
        }

        // Always returns true, so the view keeps receiving MOVE and UP events after DOWN.
        return true
    }

    fun setDateData(data: List<String>) {
        dateLabels = data
        invalidate()
    }

    /**
     * The color setters don't call invalidate(), so a new color shows on the next redraw.
     */
    fun setPoemPaintColor(paintColor: Int) {
        poemColor = paintColor
    }

    fun setIdiomPaintColor(paintColor: Int) {
        idiomColor = paintColor
    }

    fun setTimePaintColor(paintColor: Int) {
        timeColor = paintColor
    }

    fun setPoemData(data: List<String>) {
        poemData = data
        invalidate()
    }

    fun setTimeData(data: List<String>) {
        timeData = data
        invalidate()
    }

    fun setIdiomData(data: List<String>) {
        idiomData = data
        invalidate()
    }

    /**
     * maxYValue divides every poem and idiom value, and 0 or a negative number fails the require
     * check in generateLabelValues during the next draw.
     */
    fun setMaxYData(max: Int) {
        poemPoints.clear()

        maxYValue = max
        invalidate()
    }

    private var maxYValue: Int = 100
}
