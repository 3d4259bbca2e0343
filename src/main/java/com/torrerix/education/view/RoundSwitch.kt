/*
 * Draws a pill-shaped toggle: a rounded track filled with the container color and a round thumb
 * whose left edge, thumbPosition, slides between the left padding offset and the right-hand
 * checked offset. Assigning checked calls the listener and starts a ValueAnimator from wherever
 * the thumb currently is. Each animation frame updates thumbPosition and redraws. onDraw picks
 * both colors from the current checked state, and a click on the view flips checked. The measured
 * size comes straight from switchSize.
 */
package com.torrerix.education.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import unnamed.DensityHelper
import unnamed.StringCodec

class RoundSwitch : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    private val paint = Paint()
    private val trackRect = RectF()

    /**
     * Width and height the view measures itself to; the thumb's width and the checked offset are
     * both derived from it.
     */
    var switchSize = SwitchSize(DensityHelper.dp(66), DensityHelper.dp(32))
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Animation length in milliseconds, read each time a new animation starts.
     */
    var duration = 200L
    var checkedContainerColor = Color.parseColor(StringCodec.decode(""))
        set(value) {
            field = value
            invalidate()
        }
    var checkedThumbColor = Color.parseColor(StringCodec.decode(""))
        set(value) {
            field = value
            invalidate()
        }
    var uncheckedContainerColor = Color.parseColor(StringCodec.decode(""))
        set(value) {
            field = value
            invalidate()
        }
    var uncheckedThumbColor = Color.parseColor(StringCodec.decode(""))
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Colors follow checked at once while the thumb is still sliding, so the track shows the new
     * color for the whole animation.
     */
    private val containerColor
        get() = if (checked) checkedContainerColor else uncheckedContainerColor

    private val thumbColor
        get() = if (checked) checkedThumbColor else uncheckedThumbColor


    /**
     * The thumb is as wide as the inner height; with the default 32dp height and 4dp padding it is
     * 24dp.
     */
    private val thumbWidth
        get() = switchSize.height - padding * 2

    var padding = DensityHelper.dp(4)
        private set(value) {
            field = value
            invalidate()
        }

    // Left edge of the thumb, animated between the unchecked and checked offsets
    private var thumbPosition = padding.toFloat()

    /**
     * With the defaults, 66 - 24 - 4 = 38dp, leaving the same 4dp gap on the right as the
     * unchecked offset leaves on the left.
     */
    private val checkedThumbOffset
        get() = switchSize.width - thumbWidth - padding

    private val uncheckedThumbOffset
        get() = padding


    private var onCheckedListener: (Boolean) -> Unit = {}

    fun setOnCheckedListener(listener: (Boolean) -> Unit) {
        onCheckedListener = listener
    }

    private var animator: ValueAnimator? = null

    /**
     * Every assignment, even of the same value, notifies the listener and restarts the animation.
     */
    var checked = false
        set(value) {
            field = value
            onCheckedListener.invoke(value)
            animateThumb(checked)
        }

    init {
        setOnClickListener {
            checked = !checked
        }
        paint.style = Paint.Style.FILL
    }

    /**
     * Cancels any running animation and starts from the current thumbPosition, so toggling
     * mid-slide reverses from where the thumb is. The target offset is computed only here.
     */
    private fun animateThumb(checked: Boolean) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(thumbPosition, (if (checked) checkedThumbOffset else uncheckedThumbOffset).toFloat())
        animator?.run {
            duration = this@RoundSwitch.duration
            addUpdateListener {
                thumbPosition = (it.animatedValue as Float)
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = containerColor
        // The track fills the whole view, and half the height as corner radius gives fully rounded
        // ends.
        trackRect.set(0F, 0F, width.toFloat(), height.toFloat())
        val trackR = height / 2F
        canvas.drawRoundRect(trackRect, trackR, trackR, paint)

        paint.color = thumbColor
        // The thumb spans from padding to height minus padding vertically; half its width as
        // radius makes it a circle when the height equals switchSize.height.
        trackRect.set(thumbPosition, padding.toFloat(), thumbPosition + thumbWidth, height - padding.toFloat())
        val thumbR = thumbWidth / 2F
        canvas.drawRoundRect(trackRect, thumbR, thumbR, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The parent's measure specs are passed to super but then overridden by switchSize.
        setMeasuredDimension(switchSize.width, switchSize.height)
    }

    data class SwitchSize(val width: Int, val height: Int)
}
