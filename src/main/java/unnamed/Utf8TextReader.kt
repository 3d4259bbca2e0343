/*
 * Reads a content Uri as UTF-8 text after probing whether it plausibly is UTF-8. probeEncoding
 * checks for a byte order mark and scans the first 8192 bytes, with mark and reset letting both
 * checks start at byte 0. readText rejects non-UTF-8 input with an IOException, then reopens the
 * Uri and decodes all of it.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

object Utf8TextReader {

    // U+FEFF is the BOM codepoint; its byte encoding is EF BB BF
    @Throws(IOException::class)
    private fun hasUtf8Bom(stream: BufferedInputStream): Boolean {
        // Reset in finally rewinds the stream for the scan that follows; fewer than three bytes
        // leave zeros in prefix, so the check fails.
        stream.mark(3)
        return try {
            val prefix = ByteArray(3)
            stream.read(prefix)
            prefix[0] == 0xEF.toByte() && 0xBB.toByte() == prefix[1] && 0xBF.toByte() == prefix[2]
        } finally {
            stream.reset()
        }
    }

    /**
     * Guesses whether the stream looks like a well formed UTF-8 document by checking its
     * first 8192 bytes, and gives the percentage of checked characters that were valid.
     */
    @Throws(IOException::class)
    private fun checkUtf8Validity(stream: BufferedInputStream): Pair<Boolean, Int> {
        @Suppress("UNUSED_EXPRESSION") Charsets.UTF_32LE
        // read may fill fewer than 8192 bytes; the untouched zero bytes then count as single-byte
        // characters.
        stream.mark(8192)

        val buf = ByteArray(8192)
        stream.read(buf)
        stream.reset()

        var allValid = true
        var positiveMatches = 0
        var numberOfCheckedBytes = 0
        var currentPosition = 0
        while (currentPosition < 8192) {
            // A clear top bit is an ASCII byte; any other byte, including a stray 10xxxxxx
            // continuation byte, goes to measureUtf8Sequence.
            val currentByteIsUtf8 = (buf[currentPosition].toInt() and 0b1000_0000).let { it == 0 }
            if (currentByteIsUtf8) {
                positiveMatches++
                numberOfCheckedBytes++
                currentPosition++
            } else {
                val (utf8MultiByteSequence, sequenceLength) = measureUtf8Sequence(buf, currentPosition)
                if (utf8MultiByteSequence) {
                    positiveMatches++
                    numberOfCheckedBytes++
                    currentPosition += sequenceLength
                } else {
                    allValid = false
                    // The first malformed sequence stops the scan and gives false to 0.
                    break
                }
            }
        }
        return if (allValid) {
            val percentage = if (numberOfCheckedBytes > 0)
                (positiveMatches * 100 / numberOfCheckedBytes) else 0
            true to percentage
        } else {
            false to 0
        }
    }

    /**
     * @return Pair of ValidityFlag to Sequence Length, where sequence length is between 2 and 4,
     * or 1 when the byte starts no multi-byte sequence or the sequence runs past the buffer
     */
    private fun measureUtf8Sequence(
        buffer: ByteArray,
        start: Int
    ): Pair<Boolean, Int> {
        fun next() = buffer[start + 1].toUByte().toInt()
        fun afterNext() = buffer[start + 2].toUByte().toInt()
        fun afterAfterNext() = buffer[start + 3].toUByte().toInt()

        val first = buffer[start].toUByte().toInt()
        // The lead byte picks the length, 110xxxxx gives 2, 1110xxxx 3 and 11110xxx 4, and every
        // following byte must be 10xxxxxx; for example, E2 82 AC gives true to 3.
        return when {
            first in 0b1100_0000..0b1101_1111 -> {
                // A sequence cut off by the buffer end reports false, so it counts as malformed.
                if (start + 1 >= buffer.size) return false to 1
                (next() in 0b1000_0000..0b1011_1111) to 2
            }
            first in 0b1110_0000..0b1110_1111 -> {
                if (start + 2 >= buffer.size) return false to 1
                (next() in 0b1000_0000..0b1011_1111
                        && afterNext() in 0b1000_0000..0b1011_1111) to 3
            }
            first in 0b1111_0000..0b1111_0111 -> {
                if (start + 3 >= buffer.size) return false to 1
                (next() in 0b1000_0000..0b1011_1111
                        && afterNext() in 0b1000_0000..0b1011_1111
                        && afterAfterNext() in 0b1000_0000..0b1011_1111) to 4
            }
            else -> false to 1
        }
    }

    @Throws(IOException::class)
    fun readText(
        contentResolver: ContentResolver,
        uri: Uri,
    ): String {
        // Only the validity and BOM flags are used; the confidence is dropped.
        val (isValidUtf8Document, hasBom) = probeEncoding(contentResolver, uri)
        if (isValidUtf8Document.not()) {
            throw IOException(StringDecoder.decode(""))
        }
        return contentResolver.openInputStream(uri)?.use { it ->
            // Just reopen the stream, it will be read from the start again.
            BufferedInputStream(it).use { stream ->
                if (hasBom) {
                    // Skipping the three BOM bytes keeps U+FEFF out of the text.
                    stream.skip(3)
                }
                BufferedReader(
                    InputStreamReader(stream, StandardCharsets.UTF_8),
                    8 * 1024
                ).use { reader ->
                    reader.readText()
                }
            }
        } ?: throw IOException(StringDecoder.decode(""))
    }

    fun probeEncoding(contentResolver: ContentResolver, uri: Uri): Triple<Boolean, Boolean, Int> {
        return contentResolver.openInputStream(uri)?.use { it ->
            BufferedInputStream(it).use { stream ->
                val hasBom = hasUtf8Bom(stream)
                val (utf8Validity, confidence) = checkUtf8Validity(stream)
                // A BOM alone counts as valid with confidence 100; otherwise the scan must pass
                // with more than 70 percent, and a Uri that cannot be opened gives false, false,
                // 0.
                Triple(
                    hasBom || (utf8Validity && confidence > 70),
                    hasBom,
                    hasBom.let { isBom -> if (isBom) 100 else confidence }
                )
            }
        } ?: Triple(false, false, 0)
    }
}
