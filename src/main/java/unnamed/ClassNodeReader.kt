/*
 * Parses Java class files into ASM ClassNode trees; the file, stream and jar-entry readers all
 * load the full bytes and pass them through parseClassNode.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.jar.JarFile
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode

@kotlin.Throws(IOException::class)
fun File.readClassNodeFromFile(): ClassNode {
    val bytes = readBytes()
    return bytes.parseClassNode()
}

fun ByteArray.parseClassNode(): ClassNode {
    val classInfo = ClassNode()
    val reader = ClassReader(this)
    // Flags value 0 keeps code, debug info and frames as stored, and accept fills classInfo by
    // visiting it.
    reader.accept(classInfo, 0)
    return classInfo
}

fun InputStream.readClassNode(): ClassNode {
    val bytes = readBytes()
    return bytes.parseClassNode()
}

/**
 * 读取 jar 中指定条目并交给 consumer 处理；条目不存在时返回 null
 */
@kotlin.Throws(IOException::class)
inline fun JarFile.useJarEntryClass(name: String, consumer: (ClassNode) -> Unit): Unit? {
    // Returns null when no entry has that name; otherwise use closes the stream even if parsing or
    // consumer throws.
    return getJarEntry(name)?.let { entry ->
        getInputStream(entry).use { input ->
            consumer(input.readClassNode())
        }
    }
}
