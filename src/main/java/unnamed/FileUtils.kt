/*
 * File and stream helpers for joining path segments, writing bytes to a file or stream, and
 * reading only the first text line of a file or stream.
 */
package unnamed

import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader

fun File.resolvePath(vararg path: String): File {
    val separator = File.separator
    val joined = path.joinToString(separator)
    val file = File(this, joined)
    return file
}

fun ByteArray.writeBytesToFile(file: File): Long {
    // Returns the number of bytes copied; the target file and its parent folders are created if
    // missing.
    return inputStream().use { it.copyStreamToFile(file) }
}

fun File.readFileText(): String? {
    return inputStream().use { it.readStreamText() }
}

fun ByteArray.writeBytesToStream(out: OutputStream): Long {
    // Leaves out open; the caller must close it.
    return inputStream().copyTo(out)
}


fun InputStream.copyStreamToFile(file: File): Long {
    // Opening the output stream truncates an existing file; only that output stream is closed
    // here, not the receiver.
    return file.ensureFile().outputStream().use { copyTo(it) }
}

fun File.ensureFile(): File {
    if (!exists()) {
        // parentFile is null for a bare file name, so then only createNewFile runs.
        parentFile?.mkdirs()
        createNewFile()
    }
    return this
}

// 仅读取第一行
fun InputStream.readStreamText(): String? {
    // Decodes with the platform default charset.
    val reader = BufferedReader(InputStreamReader(this))
    val line = reader.readFirstLine()
    return line
}

fun Reader.readFirstLine(): String? {
    val reader = BufferedReader(this)
    // Null when the input is empty.
    val line = reader.readLine()
    return line
}
