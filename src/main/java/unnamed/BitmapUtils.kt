package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/** 图片读写：按目标尺寸压缩读入，写入缓存目录。 */
object BitmapUtils {
    private const val MAX_SIDE = 1080

    /** 读入 [uri] 指向的图片，长边压到约 1080 像素以内；读不到时为 null。 */
    fun loadCompressedBitmap(context: Context, uri: String): Bitmap? = try {
        val target = Uri.parse(uri)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(target)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        context.contentResolver.openInputStream(target)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        null
    }

    /** 把 [bitmap] 存成缓存目录里的 JPEG，返回它的文件 Uri。 */
    fun saveToCacheUri(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "clip_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
