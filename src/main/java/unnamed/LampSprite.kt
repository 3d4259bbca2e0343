/*
 * Holds one lamp sprite's position, size, speed and tag, its lit or unlit state, a bitmap for each
 * state, and a flip flag.
 */
package unnamed

import android.graphics.Bitmap
import com.torrerix.education.view.ImageState

data class LampSprite(
    var posX: Float,
    var posY: Float,
    val width: Float,
    val height: Float,

    var state: ImageState = ImageState.UNLIT,
    val speed: Float,
    val tag: Int, // 道具ID
    val unlitBitmap: Bitmap, // “未点亮”状态图
    val litBitmap: Bitmap, // “点亮”状态图
    var isFlipped: Boolean = false // 翻转标志
)
