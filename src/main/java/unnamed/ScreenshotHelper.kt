/*
 * Draws a ScrollView's entire content, including the part scrolled out of view, into one bitmap
 * and saves it to the gallery through MediaStore.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.widget.ScrollView

/** 长截图：把滚动视图的全部内容画成一张图存进相册。 */
object ScreenshotHelper {

    /** 保存 [scrollView] 的全部内容，返回相册中的地址（保存失败为 null）。 */
    fun saveScrollView(activity: Activity, scrollView: ScrollView): String? {
        // The children's laid-out heights are summed, so the bitmap is as tall as the content
        // rather than the visible window.
        var height = 0
        for (i in 0 until scrollView.childCount) {
            height += scrollView.getChildAt(i).height
        }
        // Returns null before layout or with no children, because createBitmap throws on a zero
        // width or height.
        if (scrollView.width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.ARGB_8888)
        scrollView.draw(Canvas(bitmap))
        @Suppress("DEPRECATION")
        return MediaStore.Images.Media.insertImage(
            activity.contentResolver, bitmap, "greeting_${System.currentTimeMillis()}", null
        )
    }
}
