/*
 * Draws one string three times, stacked one view height plus a gap apart and shifted up by an
 * offset. The animator built in startAnimation moves that offset from 0 to the view height in one
 * second, redrawing on each frame. When it ends, the offset goes back to 0 and the text is
 * replaced.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.torrerix.page_step.R

import unnamed.DimensionConverter
import unnamed.StringCodec

class TurnTextView : View {

    private val paint = Paint()
    private var offset = 0f
    /**
     * Defaults to 56sp. The text_size attribute can override it.
     */
    private var textSize: Float = DimensionConverter.spToPx(context,56).toFloat()
    private var textColor: Int = Color.parseColor(StringCodec.decode(""))
    private val lineSpace = DimensionConverter.dpToPx(context,10)
    private var text: String = StringCodec.decode("")

    constructor(context: Context): super(context){
        applyAttributes(context,null)
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet, 0){
        applyAttributes(context,attributeSet)
    }

    /**
     * 创建文字滚动动画（此处不调用 start）
     */
    private fun startAnimation() {
        ValueAnimator.ofFloat(0f, height.toFloat()).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator?) {

                }

                // No invalidate here, so the reset shows only on the next redraw.
                override fun onAnimationEnd(animation: Animator?) {
                    offset = 0f
                    text = StringCodec.decode("")
                }

                override fun onAnimationCancel(animation: Animator?) {

                }
                override fun onAnimationRepeat(animation: Animator?) {

                }
            })
        }
    }

    /**
     * Runs in each constructor body after the property initializers, so the default textColor is
     * already set and serves as the fallback. Only attributes actually present are visited.
     */
    private fun applyAttributes(context: Context,attrs: AttributeSet?){
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TurnTextView)
        for(i in 0 until ta.indexCount){
            when(val index = ta.getIndex(i)){
                R.styleable.TurnTextView_text_color -> {
                    textColor = ta.getColor(index, textColor)
                }
                R.styleable.TurnTextView_text_size -> {
                    textSize = ta.getDimension(index, DimensionConverter.spToPx(context,56).toFloat())
                }
            }
        }
        ta.recycle()

        paint.isAntiAlias = true

        // The paint is set up only here, so later changes to the fields do not reach drawing.
        paint.color = textColor
        paint.textSize = textSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The y value is the text baseline. For example, with height 100px, lineSpace 30px and
        // offset 50, the baselines are -50, 80 and 210.
        canvas.drawText(text, 0f, -offset, paint)
        canvas.drawText(text, 0f, height + lineSpace - offset, paint)
        canvas.drawText(text, 0f, (height + lineSpace) * 2 - offset, paint)
    }

}
