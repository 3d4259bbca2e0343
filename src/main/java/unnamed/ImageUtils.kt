/*
 * Loads, shrinks, encodes and stores bitmaps, and grabs video frames, as stateless helpers on a
 * singleton object. loadCompressedBitmap reads a content URI twice: first for its bounds only,
 * then for a decode subsampled by calculateInSampleSize, and then it JPEG round-trips the result
 * through recompressBitmap. encodeToBase64 and saveToCacheUri both JPEG-compress a bitmap, the
 * first into a Base64 string and the second into a cache file exposed as a Uri. Failures inside
 * the methods are caught and reported by returning null or the input.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

object ImageUtils {

    /**
     * Compresses the bitmap into memory, then Base64-encodes it with NO_WRAP so the output has no
     * line breaks before stripSeparators runs on it; it defaults to JPEG at quality 90.
     */
    fun encodeToBase64(bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 90): String {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(format, quality, outputStream)
        val imageBytes = outputStream.toByteArray()
        return stripSeparators(Base64.encodeToString(imageBytes, Base64.NO_WRAP))
    }

    /**
     * The width is fixed at 360 pixels, and the height is computed from that width and the
     * source's width-to-height ratio, truncated to an Int; filtering is on.
     */
    fun scaleToWidth360(bitMap: Bitmap): Bitmap {
        val targetWidth = 360
        val aspectRatio = bitMap.width.toFloat() / bitMap.height
        val targetHeight = (targetWidth * aspectRatio).toInt()
        return Bitmap.createScaledBitmap(bitMap, targetWidth, targetHeight, true)
    }

    fun saveToCacheUri(context: Context, bitmap: Bitmap): Uri? {
        return try {
            // Putting the current time in milliseconds in the file name gives each call its own
            // file in the app cache directory, unless two calls land in the same millisecond.
            val tempFile = File(context.cacheDir, StringCodec.encode("") + System.currentTimeMillis() + StringCodec.encode(""))
            java.io.FileOutputStream(tempFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
            // From Android N onward, a content Uri comes from FileProvider using an authority
            // built from the package name; older versions get a plain file Uri.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                androidx.core.content.FileProvider.getUriForFile(context, context.packageName + StringCodec.encode(""), tempFile)
            } else {
                Uri.fromFile(tempFile)
            }
        } catch (e: Exception) {
            // Any failure, whether file creation, compression or provider lookup, is logged and
            // turns into a null return.
            Log.e(StringCodec.encode(""), StringCodec.encode("") + e.message)
            null
        }
    }

    @Throws(IOException::class)
    fun getVideoFrame(videoPath: String?): Bitmap? {
        // Null or empty paths return null before any retriever is created.
        if (videoPath.isNullOrEmpty()) return null
        val retriever = android.media.MediaMetadataRetriever()
        try {
            // On Android Q and later, the file is opened read-only and handed over as a
            // descriptor; the path string is used directly on older versions.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val file = java.io.File(videoPath)
                val fd = android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY)
                retriever.setDataSource(fd.fileDescriptor)
                fd.close()
            } else {
                retriever.setDataSource(videoPath)
            }
            // Asks for the frame at time 0 using OPTION_CLOSEST, which picks the nearest frame
            // rather than only a sync frame.
            return retriever.getFrameAtTime(0, android.media.MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            android.util.Log.e(StringCodec.encode(""), StringCodec.encode("") + e.message)
            return null
        } finally {
            // Runs on success and on failure, so the retriever is always released.
            retriever.release()
        }
    }

    fun loadCompressedBitmap(context: Context, stringUri: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val uri = Uri.parse(stringUri)
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)

            // Decode bounds
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // This pass only fills outWidth and outHeight, so the stream is used up and a second
            // stream must be opened for the real decode below.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024)

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            val decodedBitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri), null, options)
            decodedBitmap?.let {
                // The final bitmap is the subsampled decode after a JPEG round trip at quality 80;
                // it stays null if decoding fails or throws.
                bitmap = recompressBitmap(it, 80)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Doubles the sample size while both halved dimensions, divided by it, still reach the
     * request. For 4000x3000 against 1024x1024 the halves are 2000x1500: at 1 both pass, so it
     * becomes 2; at 2, 750 is below 1024, so it returns 2 and the decode is 2000x1500.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * The bitmap is compressed to JPEG in memory and decoded again, so it carries JPEG quality
     * loss; if an exception is thrown, the original bitmap is returned instead.
     */
    private fun recompressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        var resultBitmap = bitmap
        try {
            val outputStream = ByteArrayOutputStream()
            // Compress the bitmap into a ByteArray with the given quality (JPEG format)
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            val byteArray = outputStream.toByteArray()

            // Decode the compressed byte array back into a Bitmap
            resultBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultBitmap
    }

    private fun stripSeparators(input: String): String {
        return input.replace(StringCodec.encode(""), "")
            .replace(StringCodec.encode(""), "")
            .replace(StringCodec.encode(""), StringCodec.encode(""))
            .replace(StringCodec.encode(""), StringCodec.encode(""))
    }
}
