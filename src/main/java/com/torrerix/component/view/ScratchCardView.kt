/*
 * Draws a scratch-off card: a bottom bitmap stretched to the view's size forms the background, and
 * an offscreen ARGB bitmap holding the cover (the top image, or plain gray) is drawn over it.
 * Touch moves trace a path that is stroked onto the offscreen bitmap with a CLEAR-mode paint,
 * which punches transparent holes through which the bottom image shows. After each move the share
 * of fully transparent pixels is recounted and reported to onScratchListener, and once it reaches
 * clearThreshold the whole cover is wiped. The offscreen bitmap is rebuilt when the size changes,
 * or when either image arrives while the view already has a size.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import unnamed.CacheStrategy
import unnamed.ImageLoader2
import unnamed.ImageTarget
import unnamed.RequestOptions
import unnamed.Transition

/**
 * 刮刮卡View
 *
 */
class ScratchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Draws into scratchBitmap and is replaced together with it in createScratchBitmap, so strokes
     * always land on the current cover.
     */
    private lateinit var canvas: Canvas
    private lateinit var scratchBitmap: Bitmap

    /**
     * Set once the first offscreen bitmap exists; onDraw and updateClearedRatio check it because
     * reading the lateinit scratchBitmap earlier would throw.
     */
    private var ready = false

    private var bottomImage: Bitmap? = null
    private var topImage: Bitmap? = null

    /**
     * CLEAR mode makes the pixels under the stroke fully transparent, so stroking erases the cover
     * instead of painting on it; the round join and cap keep the trail smooth at corners and ends.
     */
    private val scratchPaint = Paint().apply {
        alpha = 0
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 60f
    }

    /**
     * Holds only the current finger stroke and is reset on each ACTION_DOWN.
     */
    private val scratchPath = Path()

    // 已刮开面积比例
    private var clearedRatio = 0f

    /**
     * Fraction of transparent pixels (0 to 1) at which completeScratch wipes the rest; the default
     * is 0.7.
     */
    private var clearThreshold = 0.7f

    var onScratchListener: ((progress: Float) -> Unit)? = null

    /**
     * 设置刮刮卡底层背景图
     */
    fun setBottomImage(bitmap: Bitmap) {
        this.bottomImage = bitmap
        // With a zero width or height, the build waits for onSizeChanged.
        if (width > 0 && height > 0) {
            createScratchBitmap()
        }
    }

    /**
     * 设置完成刮开面积比例
     */
    fun setClearThreshold(threshold: Float) {
        // Out-of-range values are clamped, e.g. 1.5 becomes 1, so completion then requires every
        // pixel to be clear.
        this.clearThreshold = threshold.coerceIn(0f, 1f)
    }

    /**
     * 设置刮开宽度
     */
    fun setScratchWidth(width: Float) {
        // Applies from the next stroke; areas already cleared keep their width.
        scratchPaint.strokeWidth = width
    }

    /**
     * 设置刮刮卡上层图
     *
     * @param path 图片 url
     */
    fun setTopImage(path: String, placeholder: Int? = null) {
        // The image arrives asynchronously, and the rebuild replaces the gray fill or the previous
        // image; because a new bitmap is created, earlier scratching is also discarded.
        loadImage(path, placeholder) {
            topImage = it
            if (width > 0 && height > 0) {
                createScratchBitmap()
            }
        }
    }

    /**
     * 重置刮刮卡
     */
    fun reset() {
        // Repaints the cover on the existing canvas without allocating a new bitmap.
        scratchPath.reset()
        clearedRatio = 0f
        drawBottomLayer()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            createScratchBitmap()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bottomImage?.let {
            // The bottom image is stretched to the view, and the cover is then drawn 1:1 over it
            // because both have the view's size.
            canvas.drawBitmap(it, null, Rect(0, 0, width, height), null)
        }
        if (ready) {
            canvas.drawBitmap(scratchBitmap, 0f, 0f, null)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each touch starts a fresh path, so separate strokes are not joined by a straight
                // line.
                scratchPath.reset()
                scratchPath.moveTo(event.x, event.y)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                scratchPath.lineTo(event.x, event.y)
                // The whole path is redrawn on each move; clearing pixels that are already clear
                // changes nothing, so the overlap is harmless.
                canvas.drawPath(scratchPath, scratchPaint)
                updateClearedRatio()
                invalidate()
                if (clearedRatio >= clearThreshold) {
                    completeScratch()
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Lifting the finger only recounts and does not check the threshold.
                updateClearedRatio()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun createScratchBitmap() {
        scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            canvas = Canvas(this)
            drawBottomLayer()
        }
        ready = true
    }

    private fun drawBottomLayer() {
        // 清空整个画布为透明
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val image = topImage
        if (image == null) {
            // 没有上层图时默认填充灰色
            canvas.drawColor(Color.GRAY)
        } else {
            canvas.drawBitmap(image, null, Rect(0, 0, width, height), null)
        }
    }

    private fun updateClearedRatio() {
        if (!ready) return
        // 计算已擦除区域占整个scratchBitmap的比例
        val pixels = IntArray(width * height)
        scratchBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        var clearedPixels = 0
        for (color in pixels) {
            if (Color.alpha(color) == 0) {
                clearedPixels++
            }
        }
        clearedRatio = clearedPixels.toFloat() / (width * height)
        onScratchListener?.invoke(clearedRatio)
    }

    private fun completeScratch() {
        // 自动完全擦除，设为透明退出
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        clearedRatio = 1f
        onScratchListener?.invoke(clearedRatio)
        invalidate()
    }

    private fun loadImage(url: String, placeholder: Int? = null, callback: (Bitmap) -> Unit) {
        try {
            val options = RequestOptions()
                .diskCacheStrategy(CacheStrategy.DEFAULT)
                .skipMemoryCache(false)
            if (placeholder != null) {
                options.placeholder(placeholder)
            }

            ImageLoader2.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(object : ImageTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // On failure, the placeholder resource is decoded and handed to the
                        // callback as if it were the image; without a placeholder, the callback is
                        // not called.
                        placeholder?.let {
                            val bitmap = BitmapFactory.decodeResource(resources, it)
                            callback(bitmap)
                        }
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callback.invoke(resource)
                        invalidate()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            // If building the request throws, the same placeholder fallback is used.
            placeholder?.let {
                val bitmap = BitmapFactory.decodeResource(resources, it)
                callback(bitmap)
            }
        }
    }
}
