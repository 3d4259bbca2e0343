package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.jar.JarFile

@kotlin.Throws(IOException::class)
fun File.readClassNodeFromFile(): ClassInfo2 {
    val bytes = readBytes()
    return bytes.parseClassNode()
}

fun ByteArray.parseClassNode(): ClassInfo2 {
    val classInfo = ClassInfo2()
    val reader = ClassReader(this)
    reader.accept(classInfo, 0)
    return classInfo
}

fun InputStream.readClassNode(): ClassInfo2 {
    val bytes = readBytes()
    return bytes.parseClassNode()
}

/**
 * 读取 jar 中指定条目并交给 consumer 处理；条目不存在时返回 null
 */
@kotlin.Throws(IOException::class)
inline fun JarFile.useJarEntryClass(name: String, consumer: (ClassInfo2) -> Unit): Unit? {
    return getJarEntry(name)?.let { entry ->
        getInputStream(entry).use { input ->
            consumer(input.readClassNode())
        }
    }
}
