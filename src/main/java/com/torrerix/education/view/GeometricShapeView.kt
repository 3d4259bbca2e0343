/*
 * Draws one shape from a ShapeInfo and writes its formula at the bottom left. The ShapeParams
 * subclasses compute the area for flat shapes or the volume for solids through result(). render
 * only replaces shapeInfo, while setShape also sets isInitialized, and both invalidate. onDraw
 * draws nothing while shapeInfo is null. Otherwise it fits the figure into a square 0.7 of the
 * shorter side. The parameters only set proportions: the sector's sweep, the ellipse's axis ratio
 * and the triangle's angles.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 几何工具的图形视图：按所选图形及其参数画出图形和公式，参数给出面积（平面）或体积（立体）。
 */
class GeometricShapeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * onDraw chooses the drawing from the subclass of params, not from this type.
     */
    enum class ShapeType { CIRCLE, SECTOR, TRIANGLE, ELLIPSE, CYLINDER, CONE }

    sealed class ShapeParams {
        abstract fun result(): Double

        data class Circle(val radius: Double) : ShapeParams() {
            override fun result() = PI * radius * radius
        }

        data class Sector(val radius: Double, val angle: Double) : ShapeParams() {
            /**
             * The circle's area scaled by angle / 360. A radius of 2 with 90 degrees gives π · 4 ·
             * 0.25 = π ≈ 3.14.
             */
            override fun result() = PI * radius * radius * angle / 360.0
        }

        data class Triangle(val a: Double, val b: Double, val c: Double) : ShapeParams() {
            override fun result(): Double {
                val s = (a + b + c) / 2
                // Heron's formula, with s as half the perimeter. Sides 3, 4, 5 give s = 6 and
                // sqrt(6 · 3 · 2 · 1) = 6. For 1, 1, 3 the product is 2.5 · 1.5 · 1.5 · (-0.5) <
                // 0, and max turns it into 0 instead of letting sqrt return NaN.
                return sqrt(max(0.0, s * (s - a) * (s - b) * (s - c)))
            }
        }

        data class Ellipse(val a: Double, val b: Double) : ShapeParams() {
            override fun result() = PI * a * b
        }

        data class Cylinder(val radius: Double, val height: Double) : ShapeParams() {
            override fun result() = PI * radius * radius * height
        }

        data class Cone(val radius: Double, val height: Double) : ShapeParams() {
            /**
             * One third of the cylinder with the same radius and height.
             */
            override fun result() = PI * radius * radius * height / 3.0
        }
    }

    data class ShapeInfo(val type: ShapeType, val params: ShapeParams, val formula: String)

    /**
     * The setter only triggers a redraw. onDraw copies the colour into both paints each time it
     * runs.
     */
    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    /** 是否已按计算结果画出图形；为 false 时画出所选图形的示意 */
    var isInitialized: Boolean = false

    var shapeInfo: ShapeInfo? = null
        /**
         * Only render and setShape can replace the info.
         */
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 36f }

    /** 画出示意图形 */
    fun render(info: ShapeInfo) {
        shapeInfo = info
        invalidate()
    }

    /** 画出图形；calculated 为 true 表示参数已经过校验并算出结果 */
    fun setShape(info: ShapeInfo, calculated: Boolean) {
        shapeInfo = info
        isInitialized = calculated
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val info = shapeInfo ?: return
        paint.color = strokeColor
        textPaint.color = strokeColor
        val cx = width / 2f
        val cy = height / 2f
        // size is half the figure's extent, so shapes fit within 0.7 of the shorter side.
        val size = min(width, height) * 0.35f
        when (val p = info.params) {
            is ShapeParams.Circle -> canvas.drawCircle(cx, cy, size, paint)
            is ShapeParams.Sector -> {
                // The angle is capped at 360, and 0 or a negative angle falls back to 90. Canvas
                // angles run clockwise from three o'clock, so starting at -sweep and sweeping
                // +sweep ends on the right-hand horizontal radius, with the sector above it.
                val sweep = if (p.angle > 0) p.angle.toFloat().coerceAtMost(360f) else 90f
                canvas.drawArc(RectF(cx - size, cy - size, cx + size, cy + size), -sweep, sweep, true, paint)
            }
            is ShapeParams.Triangle -> drawTriangle(canvas, p, cx, cy, size)
            is ShapeParams.Ellipse -> {
                // Short axis over long axis, so a = 4 and b = 2 give 0.5: an oval 2·size wide and
                // size tall. The oval is always drawn wider than tall, and non-positive axes fall
                // back to 0.6.
                val ratio = if (p.a > 0 && p.b > 0) (min(p.a, p.b) / max(p.a, p.b)).toFloat() else 0.6f
                canvas.drawOval(RectF(cx - size, cy - size * ratio, cx + size, cy + size * ratio), paint)
            }
            is ShapeParams.Cylinder -> {
                // The cylinder ignores its parameters. Two ellipses 1.2·size wide and 0.4·size
                // tall, centred size above and below the middle, are joined by side lines through
                // their centres.
                val top = RectF(cx - size * 0.6f, cy - size - size * 0.2f, cx + size * 0.6f, cy - size + size * 0.2f)
                val bottom = RectF(top.left, cy + size - size * 0.2f, top.right, cy + size + size * 0.2f)
                canvas.drawOval(top, paint)
                canvas.drawOval(bottom, paint)
                canvas.drawLine(top.left, top.centerY(), bottom.left, bottom.centerY(), paint)
                canvas.drawLine(top.right, top.centerY(), bottom.right, bottom.centerY(), paint)
            }
            is ShapeParams.Cone -> {
                // The cone's base ellipse is 1.4·size wide and centred size below the middle. Two
                // lines join its ends to the apex, size above the middle.
                val base = RectF(cx - size * 0.7f, cy + size - size * 0.2f, cx + size * 0.7f, cy + size + size * 0.2f)
                canvas.drawOval(base, paint)
                canvas.drawLine(cx, cy - size, base.left, base.centerY(), paint)
                canvas.drawLine(cx, cy - size, base.right, base.centerY(), paint)
            }
        }
        // The formula's baseline sits 16 px above the bottom edge, 16 px in from the left.
        canvas.drawText(info.formula, 16f, height - 16f, textPaint)
    }

    private fun drawTriangle(canvas: Canvas, p: ShapeParams.Triangle, cx: Float, cy: Float, size: Float) {
        // The sides must be positive and satisfy strict triangle inequalities. Otherwise a fixed
        // isosceles outline is drawn instead.
        val valid = p.a > 0 && p.b > 0 && p.c > 0 && p.a + p.b > p.c && p.a + p.c > p.b && p.b + p.c > p.a
        val path = Path()
        if (valid) {
            // 以 c 为底边，按余弦定理求顶点位置，再缩放到视图中
            val angleA = acos(((p.b * p.b + p.c * p.c - p.a * p.a) / (2 * p.b * p.c)).coerceIn(-1.0, 1.0))
            val apexX = p.b * cos(angleA)
            val apexY = p.b * sin(angleA)
            // The divisor is the largest of the base, the height and both horizontal spans from
            // the apex, so the figure fits within 2·size. For 3, 4, 5, max(5, 2.4, 3.2, 1.8) = 5
            // gives scale = 0.4·size.
            val scale = (2 * size / max(max(p.c, apexY), max(apexX, p.c - apexX))).toFloat()
            val left = cx - (p.c * scale / 2).toFloat()
            // The base sits half the scaled height below the centre, and left centres the base
            // horizontally.
            val base = cy + (apexY * scale / 2).toFloat()
            path.moveTo(left, base)
            path.lineTo(left + (p.c * scale).toFloat(), base)
            // The apex y is subtracted because canvas y grows downward.
            path.lineTo(left + (apexX * scale).toFloat(), base - (apexY * scale).toFloat())
        } else {
            path.moveTo(cx - size, cy + size)
            path.lineTo(cx + size, cy + size)
            path.lineTo(cx, cy - size)
        }
        path.close()
        canvas.drawPath(path, paint)
    }
}
