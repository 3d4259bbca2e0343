package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** 图片读写：按尺寸压缩读入本地图片，把位图存进缓存目录。 */
object BitmapUtils {
    private const val MAX_SIDE = 1280

    /** 读入 uri 指向的图片，边长超过 1280 像素时按 2 的幂缩小；读不到时为 null。 */
    @JvmStatic
    fun loadCompressedBitmap(context: Context, uriString: String): Bitmap? {
        val uri = Uri.parse(uriString)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) } ?: return null
        var sample = 1
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    /** 把位图以 PNG 存进缓存目录，给出它的 Uri。 */
    @JvmStatic
    fun saveToCacheUri(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "bitmap_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
