/*
 * Draws the current ball image as one wallpaper layer. The engine arrives through onAttach or
 * attachEngine. Each draw call stores the scroll position in touchY, gets a bitmap from
 * loadBallBitmap and passes it to the subclass's drawBitmap. The bitmap is decoded from the
 * resource id that getOrder returns. It stays cached until destroy clears it or
 * WallpaperBallManager reports a ball change.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.R
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

/**
 * 球类型壁纸
 */
abstract class AbstractWallpaperBall : WallpaperLayer {
    /**
     * 当前滚动的Y值
     */
    var touchY = 0f

    var drawableResId: Int = 0

    /**
     * 球缩放比例
     */
    var ballScale: Float = 0f

    /**
     * 球的类型
     */
    var ballType: Int = 0

    /**
     * 缓存的Bitmap
     */
    private var cachedBitmap: Bitmap? = null

    /**
     * 壁纸宿主引擎
     */
    var engine: LingDongWallpaperService.WallpaperEngine? = null
        private set

    override fun getSource(): String {
        // Uses the current ball's name, or an encoded fallback string when WallpaperBallManager
        // has no current ball.
        return WallpaperBallManager.getCurrentBall()?.name ?: StringCodec.encode("")
    }

    override fun onStart() {
        WallpaperBallManager.launchBall(LingDongSdk.context, false)
    }

    override fun onAttach(engine: LingDongWallpaperService.WallpaperEngine) {
        this.engine = engine
    }

    /**
     * Unlike onAttach, this accepts null, so a caller can drop the engine without clearing the
     * cached bitmap.
     */
    fun attachEngine(engine: LingDongWallpaperService.WallpaperEngine?) {
        this.engine = engine
    }

    override fun destroy() {
        engine = null
        cachedBitmap = null
    }

    override fun onScroll(y: Float): Boolean {
        touchY = y
        return true
    }

    /**
     * The value is a drawable resource id that loadBallBitmap decodes: the current ball's img, or
     * the default mipmap when no ball is current.
     */
    override fun getOrder(): Int {
        val data = WallpaperBallManager.getCurrentBall()
        return data?.img ?: R.mipmap.wallpaper_ball_wx
    }

    override fun draw(canvas: Canvas, y: Float): Boolean {
        touchY = y
        val bitmap = loadBallBitmap()
        if (bitmap != null) {
            drawBitmap(canvas, bitmap)
        }
        // Returns true only when something was drawn, and false when permission is missing or
        // decoding gave null.
        return bitmap != null
    }

    /**
     * 加载球的图标
     */
    open fun loadBallBitmap(): Bitmap? {
        if (!WallpaperBallManager.isWallpaperPermissionGranted()) {
            return null
        }
        // Because of the short-circuit ||, consumeBallChanged is only called once a bitmap is
        // cached. The tracking event fires once per decode, not once per frame.
        if (cachedBitmap == null || WallpaperBallManager.consumeBallChanged()) {
            cachedBitmap = BitmapFactory.decodeResource(LingDongSdk.context.resources, getOrder())
            EventTracker3.trackEvent(StringCodec.encode(""), getSource(), getKey() + StringCodec.encode(""))
        }
        return cachedBitmap
    }

    /**
     * 绘制球
     *
     * @param canvas
     * @param bitmap
     */
    abstract fun drawBitmap(canvas: Canvas, bitmap: Bitmap)
}
