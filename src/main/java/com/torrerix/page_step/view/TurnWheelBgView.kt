/*
 * Highlights one cell of a 3x3 grid ring by drawing a bitmap scaled into that cell, and animates
 * the highlight around the ring so it stops on a chosen cell. The eight border cells are indexed 0
 * to 7 clockwise from the top left, and the centre has no index. currentIndex picks the cell that
 * onDraw paints, and the animation rewrites it on each frame from a counter taken mod 8. Set the
 * target with setTargetIndex before calling startTurnAnimation, because the update listener reads
 * it while the animation runs.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.torrerix.page_step.R

import unnamed.DimensionConverter

class TurnWheelBgView : View{
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var channelWidth :Int = DimensionConverter.dpToPx(context,80)
    private var itemHeight :Int = DimensionConverter.dpToPx(context,80)
    private val offsetY:Int = DimensionConverter.dpToPx(context,6)
    private var offsetX:Int = DimensionConverter.dpToPx(context,6)
    private var gap:Int = DimensionConverter.dpToPx(context,6)
    private var margin:Int = DimensionConverter.dpToPx(context,6)
    /**
     * Must be a key of itemRects, 0 to 7, or onDraw paints nothing.
     */
    private var currentIndex:Int = 0
    /**
     * A value outside 0 to 7 never matches the counter, so the turn runs its full length and ends
     * on cell 0 (64 % 8).
     */
    private var targetIndex :Int = 7
    private var segmentCount = 8
    private val wheelBitmap = BitmapFactory.decodeResource(resources, R.mipmap.wheel_select_bg)
    // Cells of the 3x3 grid, keyed clockwise starting at the top left
    private val itemRects:MutableMap<Int, Rect> get() = mutableMapOf(
        0 to Rect(offsetX,offsetY,offsetX + channelWidth,offsetY + itemHeight),
        1 to Rect(offsetX*2+channelWidth,offsetY,offsetX*2 + channelWidth*2,offsetY + itemHeight),
        2 to Rect(offsetX*3+channelWidth*2,offsetY,offsetX*3+channelWidth*3,offsetY + itemHeight),
        7 to Rect(offsetX,offsetY*2 + itemHeight,offsetX + channelWidth,offsetY*2 + itemHeight*2),
        3 to Rect(offsetX*3+channelWidth*2,offsetY*2 + itemHeight,offsetX*3+channelWidth*3,offsetY*2 + itemHeight*2),
        6 to Rect(offsetX,offsetY*3 + itemHeight*2,offsetX + channelWidth,offsetY*3 + itemHeight*3),
        5 to Rect(offsetX*2+channelWidth,offsetY*3 +itemHeight*2,offsetX*2+channelWidth*2,offsetY*3+itemHeight*3),
        4 to Rect(offsetX*3+channelWidth*2,offsetY*3+itemHeight*2,offsetX*3+channelWidth*3,offsetY*3+itemHeight*3),
    )
    constructor(context: Context) :super(context)
    /**
     * Does not call invalidate, so the new cell shows only on the next redraw.
     */
    fun setCurrentIndex(index:Int){
        currentIndex = index
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // itemRects is rebuilt on each access, so cell bounds follow the current channelWidth; for
        // example, 6 and 80 give column 2 a left edge of 3*6 + 2*80 = 178.
        val item = itemRects[currentIndex]
        if(item == null){
            return
        }
        val wheelBitmapWidth = wheelBitmap.width
        val wheelBitmapHeight = wheelBitmap.height
        // The whole bitmap is the source, so it is scaled to fill the cell.
        var src = Rect(0,0,wheelBitmapWidth,wheelBitmapHeight)
       canvas.drawBitmap(wheelBitmap,src,item,paint)
    }
    constructor(context: Context,atts:AttributeSet?):super(context,atts)
    constructor(context: Context,atts: AttributeSet?,defAttrs:Int):super(context,atts,defAttrs)
    /**
     * Changes the width of every cell while itemHeight stays the same, and redraws the view at
     * once.
     */
    fun setChannelWidth(mWidth:Int){
        channelWidth = mWidth
        invalidate()
    }

    fun startTurnAnimation(turnStartCallBack:() -> Unit,turnEndCallBack: () -> Unit){
         // Counts from 0 to (8+1)*7+1 = 64, about eight laps of the ring over 5000 ms, slow at
         // both ends.
         val valueAnimator = ValueAnimator.ofInt(0,(segmentCount+1)*7+1)
        valueAnimator.duration = 5000
        valueAnimator.setRepeatMode(ValueAnimator.RESTART)
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Int
                currentIndex = value % 8
                // Stop on the target cell once enough rounds have passed
                if(value >= segmentCount*6 + 1 && currentIndex == targetIndex){
                    // Cancelling a ValueAnimator also reports onAnimationEnd, so turnEndCallBack
                    // runs whether the turn stops here or reaches 64.
                    valueAnimator.cancel()
                }
                invalidate()
            }
        })
        valueAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {
                turnStartCallBack()
            }

            override fun onAnimationEnd(animation: Animator?) {
                turnEndCallBack()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })

        valueAnimator.start()
    }
    fun  setTargetIndex(index:Int){
        targetIndex = index
    }
}
