package unnamed

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 使用 Base64 算法创建经压缩的 Jpeg 信息
 *
 * @param quality 取值范围 [0, 100]，数值越大，压缩比越小，耗时越大，画质越好
 * @param flags 控制 `Base64` 的编码方式.
 */
fun Bitmap.encodeJpegToBase64(quality: Int = 80, flags: Int = Base64.DEFAULT): String
        = encodeToBase64(Bitmap.CompressFormat.JPEG, quality, flags)
/**
 * 使用 Base64 算法创建经压缩的图像信息
 *
 * @param format 压缩算法.
 * @param quality 取值范围 [0, 100]，数值越大，压缩比越小，耗时越大，画质越好
 * @param flags 控制 `Base64` 的编码方式.
 */
fun  Bitmap.encodeToBase64(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
    flags: Int = Base64.DEFAULT
): String {

    val byteArrayOutputStream = ByteArrayOutputStream()
    return byteArrayOutputStream.use {
        compress(format, quality, it)
        Base64.encodeToString(it.toByteArray(), flags)
    }
}

/**
 * 使用 Base64 算法创建经缩放、压缩的图像信息
 *
 * @param maxWidth 将要压缩成的图像的最大宽度
 * @param maxHeight 将要压缩成的图像的最大高度
 * @param format 压缩算法.
 * @param quality 取值范围 [0, 100]，数值越大，压缩比越小，耗时越大，画质越好
 * @param flags 控制 `Base64` 的编码方式.
 */
fun Bitmap.encodeScaledToBase64(
    maxWidth: Int = 1024,
    maxHeight: Int = 1024,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP,
    quality: Int = 80,
    flags: Int = Base64.DEFAULT
): String {
    val actualWidth = width
    val actualHeight = height
    val scaledBitmap = if (actualWidth > maxWidth || actualHeight > maxHeight) {
        val widthRatio = maxWidth.toFloat() / actualWidth
        val heightRatio = maxHeight.toFloat() / actualHeight
        val ratio = minOf(widthRatio, heightRatio)
        val newWidth = (actualWidth * ratio).toInt()
        val newHeight = (actualHeight * ratio).toInt()
        Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
    } else this
    // Only the temporary scaled copy is recycled, never the caller's bitmap
    return if (scaledBitmap != this) {
        try {
            scaledBitmap.encodeToBase64(format, quality, flags)
        } finally {
            scaledBitmap.recycle()
        }
    } else encodeToBase64(format, quality, flags)
}
