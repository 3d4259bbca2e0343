/*
 * Draws its text as an outline. The text becomes a Path, which is stroked with strokeColor and
 * strokeWidth and then filled with the text color on top, so the fill covers the inner half of the
 * stroke. onDraw replaces the default text drawing, since it does not call super. It copies color,
 * size and typeface into the paints on every frame, so the usual TextView setters still take
 * effect.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torrerix.component.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val path = Path()
    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }
    var strokeWidth: Float = 3f
        set(value) {
            field = value
            invalidate()
        }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        // If the attributes are missing, the defaults are black and 3 px.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeColor = ta.getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
        strokeWidth = ta.getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
        ta.recycle()
        applyPaintStyle()
    }

    private fun applyPaintStyle() {
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        textPaint.typeface = typeface
    }

    override fun onDraw(canvas: Canvas) {
        val txt = text.toString()
        if (txt.isEmpty()) return
        applyPaintStyle()
        val fm = textPaint.fontMetrics
        // Centers the text vertically, where ascent is negative. With height 100, ascent -30 and
        // descent 10, the baseline is 50 - (-20)/2 = 60. height / 2 is integer division, so an odd
        // height rounds down.
        val baselineY = height / 2 - (fm.ascent + fm.descent) / 2
        // With width 200 and measured text 80, startX is 60.
        val startX = (width - textPaint.measureText(txt)) / 2f
        path.reset()
        textPaint.getTextPath(txt, 0, txt.length, startX, baselineY, path)
        canvas.drawPath(path, strokePaint)
        canvas.drawPath(path, textPaint)
    }
}
