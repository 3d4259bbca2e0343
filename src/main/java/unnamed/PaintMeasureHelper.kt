/*
 * Measures text and font metrics for a given Paint; instance returns the object itself.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

object PaintMeasureHelper {
    val instance: PaintMeasureHelper
        get() = this

    fun getFontHeight(paint: Paint): Float {
        val fm = paint.fontMetrics
        // Top and bottom include the font's extra room beyond ascent and descent, so this is
        // usually taller than getAscentDescentHeight.
        return fm.bottom - fm.top
    }

    fun getAscentDescentHeight(paint: Paint): Float {
        val fm = paint.fontMetrics
        // ascent 是负数，descent 是正数
        return fm.descent - fm.ascent
    }

    fun getTextBounds(paint: Paint, text: String): Rect {
        val rect = Rect()
        // Fills the tight pixel bounds of the glyphs, which can be narrower than the advance width
        // from measureText.
        paint.getTextBounds(text, 0, text.length, rect)
        return rect
    }

    fun measureTextSize(paint: Paint, text: String): Pair<Float, Float> {
        val bound = getTextBounds(paint, text)
        return bound.width().toFloat() to bound.height().toFloat()
    }

    fun getTextWidth(paint: Paint, text: String): Float {
        return paint.measureText(text)
    }
}
