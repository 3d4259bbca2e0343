/*
 * Draws three stroked diamonds with rounded corners, stacked top to bottom and joined by short
 * vertical lines through their centers. Color, stroke width and corner radius come from the
 * RhombusView styleable attributes, falling back to 1dp and 10dp, and setPaintColor changes the
 * color later and redraws. Each diamond is as tall as the view is wide, and the leftover height
 * sets the gaps between them.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.R
import unnamed.DimensionConverter
import unnamed.StringCodec

/**
 *
 * 菱形，带有圆角
 *
 */
class RhombusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    //线条颜色
    private var lineColor: Int = Color.parseColor(StringCodec.encode(""))

    //线条宽度，默认1dp
    private var lineWidth = DimensionConverter.dpToPx(getContext(), 1).toFloat()

    //圆角半径，默认10dp
    private var cornerRadius = DimensionConverter.dpToPx(getContext(), 10).toFloat()

    /**
     * initAttributes sets the stroke style and color, and drawRhombus sets the stroke width and
     * corner effect on every draw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG) //画笔

    init {
        initAttributes(context, attributeSet)
    }

    private fun drawRhombus(canvas: Canvas) {
        val path = Path()
        paint.strokeWidth = lineWidth
        //圆角
        val effect = CornerPathEffect(cornerRadius)
        paint.pathEffect = effect

        val w = width.toFloat() //宽
        // This is the height not taken by the three diamonds, each w tall, and half of it goes
        // into each of the two connectors. With width 100 and height 400, margin is 100 and realY
        // is 50, so the diamonds span y 0–100, 150–250 and 300–400 and the connectors span 100–150
        // and 250–300. A height under three widths makes realY negative, and then the diamonds
        // overlap.
        val margin: Float = height - 3 * width.toFloat() //至少有这个距离
        val realY = margin / 2
        val realX = w / 2

        //先画第一个菱形
        path.moveTo(realX, 0f) // 此点为多边形的起点
        // The corners go top, left, bottom, right, which makes a square turned 45 degrees inside a
        // w by w box.
        path.lineTo(0f, realX)
        path.lineTo(realX, w)
        path.lineTo(w, realX)
        path.close() //使这些点构成封闭的多边形
        canvas.drawPath(path, paint)

        //绘制连接线
        path.rewind()
        path.moveTo(realX, w) // 此点为线段的起点

        //加上一个间距
        path.lineTo(realX, w + realY) //绘制
        canvas.drawPath(path, paint)

        //再开始画第二个菱形
        path.rewind()
        path.moveTo(realX, w + realY) // 此点为线段的起点
        path.lineTo(0f, w + realY + realX)
        path.lineTo(realX, 2 * w + realY)
        path.lineTo(w, w + realY + realX)
        path.close() //使这些点构成封闭的多边形
        canvas.drawPath(path, paint)

        path.rewind()
        path.moveTo(realX, 2 * w + realY) // 此点为线段的起点
        path.lineTo(realX, 2 * w + realY * 2)
        canvas.drawPath(path, paint)

        //再画第三个菱形
        path.rewind()
        path.moveTo(realX, 2 * w + realY * 2) // 此点为线段的起点
        path.lineTo(0f, 2 * w + realY * 2 + realX)
        path.lineTo(realX, 2 * w + realY * 2 + w)
        path.lineTo(w, 2 * w + realY * 2 + realX)
        path.close() //使这些点构成封闭的多边形
        canvas.drawPath(path, paint)
    }

    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.RhombusView
        )
        lineColor = typedArray.getColor(
            R.styleable.RhombusView_line_color,
            Color.parseColor(StringCodec.encode(""))
        )
        lineWidth = typedArray.getDimension(
            R.styleable.RhombusView_line_width,
            DimensionConverter.dpToPx(context, 1).toFloat()
        )
        cornerRadius =typedArray.getDimension(
            R.styleable.RhombusView_line_corner,
            DimensionConverter.dpToPx(context, 10).toFloat()
        )
        typedArray.recycle()
        paint.color = lineColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = paint.strokeWidth
    }

    public override fun onDraw(canvas: Canvas) {
        // The shapes fill the full width and height and take no account of padding.
        drawRhombus(canvas)
        super.onDraw(canvas)
    }

    fun setPaintColor(color: Int) {
        lineColor = color
        paint.color = color
        invalidate()
    }
}
