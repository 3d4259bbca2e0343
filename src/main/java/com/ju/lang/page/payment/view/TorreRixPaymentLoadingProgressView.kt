/*
 * Draws a pill-shaped loading bar: a full-size rounded background and a gradient bar whose width
 * is progress out of 100. start() builds three chained int animators: 0 to 50 and 50 to 90 over
 * one second each, then 90 to 100 over ten seconds. Each animation frame stores the value and
 * invalidates, so onDraw repaints. pause, resume and stop act on that set, and stop discards it.
 */
package com.ju.lang.page.payment.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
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
import android.view.animation.LinearInterpolator
import unnamed.StringCodec

class TorreRixPaymentLoadingProgressView : View, ValueAnimator.AnimatorUpdateListener {

    /**
     * Null before start() and after stop(), so pause() and resume() then do nothing.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Built on first use because its gradient spans the view's width and height, which are only
     * known once drawing starts.
     */
    private lateinit var progressPaint: Paint

    private val backgroundPaint: Paint
    private val maxProgress: Int
    /**
     * Zero draws only the background.
     */
    private var progress: Int = 0

    constructor(context: Context): super(context) {
        maxProgress = 100
        backgroundPaint = Paint()
        initBackgroundPaint()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        maxProgress = 100
        backgroundPaint = Paint()
        initBackgroundPaint()
    }

    private fun initBackgroundPaint() {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true
        backgroundPaint.style = Paint.Style.FILL
        // parseColor throws IllegalArgumentException if the decoded text is not a valid color.
        backgroundPaint.color = Color.parseColor(StringCodec.decode(""))
    }

    private fun initProgressPaint() {
        // The gradient is created only once, so it keeps the size the view had at the first draw
        // with progress.
        if (this::progressPaint.isInitialized) return
        progressPaint = Paint().apply {
            shader = LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                Color.parseColor(StringCodec.decode("")), Color.parseColor(StringCodec.decode("")),
                Shader.TileMode.CLAMP
            )
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    fun start() {
        // Each call builds a new set, so progress begins again from 0.
        animatorSet = getLoadingAnimatorSet()
        animatorSet?.start()
    }

    fun pause() {
        if (animatorSet?.isRunning == true) {
            animatorSet?.pause()
        }
    }

    fun resume() {
        if (animatorSet?.isPaused == true) {
            animatorSet?.start()
        }
    }

    fun stop() {
        animatorSet?.let {
            it.cancel()
        }
        animatorSet = null
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A radius of half the height gives the bar semicircular ends.
        val corners = height / 2f
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas?.drawRoundRect(rectF, corners, corners, backgroundPaint)
        if(progress > 0) {
            initProgressPaint()
            // The width scales with progress; for example, progress 45 on a 600 px view gives 270
            // px.
            val rectF = RectF(
                0f, 0f,
                progress / maxProgress.toFloat() * width, height.toFloat()
            )
            canvas?.drawRoundRect(rectF, corners, corners, progressPaint)
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun getLoadingAnimatorSet(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val animator0 = ValueAnimator.ofInt(0, 50).apply {
            duration = 1000L
            addUpdateListener(this@TorreRixPaymentLoadingProgressView)
        }
        val animator1 = ValueAnimator.ofInt(50, 90).apply {
            duration = 1000L
            addUpdateListener(this@TorreRixPaymentLoadingProgressView)
        }
        val animator2 = ValueAnimator.ofInt(90, 100).apply {
            duration = 10000
            addUpdateListener(this@TorreRixPaymentLoadingProgressView)
        }
        // The linear interpolator makes each step advance at an even pace; the last 10% stretches
        // across ten seconds.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playSequentially(animator0, animator1, animator2)
        return animatorSet
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // The cast holds because every animator in the set is built with ofInt.
        progress = animation?.animatedValue as Int
        invalidate()
    }
}
