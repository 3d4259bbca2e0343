/*
 * Glide bitmap transformation that scales to a fixed width keeping aspect ratio, then crops from
 * the top to at most a fixed height; outWidth and outHeight are ignored.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales the bitmap to the target width and keeps at most the target height from its top.
 */
class TopCropTransformation(private val targetWidth: Int, private val targetHeight: Int) :
    BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Example: a 500x1000 source with targetWidth 250 gives scale 0.5 and scaledHeight 500;
        // targetHeight 300 yields 250x300, 600 leaves 250x500.
        val scale: Float = targetWidth.toFloat() / toTransform.width
        val scaledHeight: Int = (toTransform.height * scale).toInt()
        val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(toTransform, targetWidth, scaledHeight, true)
        val cropHeight: Int = Math.min(targetHeight, scaledBitmap.height)
        return Bitmap.createBitmap(scaledBitmap, 0, 0, targetWidth, cropHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Both dimensions go into the key, so differently sized instances cache separately.
        val uniqueKey: String = StringDecoder.encode("") + targetWidth + "" + targetHeight
        messageDigest.update(uniqueKey.toByteArray())
    }
}
