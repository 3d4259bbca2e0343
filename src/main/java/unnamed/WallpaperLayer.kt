package unnamed

import android.graphics.Canvas
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

interface WallpaperLayer {
    fun getOrder(): Int

    fun getKey(): String

    fun getSource(): String

    /**
     * onAttach 方法中，可以保存 engine 引用，或者缓存上下文相关对象
     * 以便在 draw 方法中使用
     */
    fun onAttach(engine: LingDongWallpaperService.WallpaperEngine)

    /**
     * 绘制到外部传入的 Canvas 上
     */
    fun draw(canvas: Canvas, y: Float): Boolean

    fun onStart()

    fun onScroll(y: Float): Boolean

    fun destroy()
}
