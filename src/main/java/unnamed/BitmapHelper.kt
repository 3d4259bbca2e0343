package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

/** 图片读写：按 Uri 字符串读出位图，位图转为 JPEG 的 Base64 */
object BitmapHelper {
    fun decodeBitmap(context: Context, path: String): Bitmap? = try {
        context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    fun encodeToBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
