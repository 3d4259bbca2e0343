/*
 * Turns slash-separated internal class names into dotted names, for strings and ASM class nodes.
 */
package unnamed

fun String.toDottedName(): String = replaceSlashes(this)

/**
 * A string without '/' comes back unchanged; for example "a/b/C" becomes "a.b.C".
 */
private fun replaceSlashes(type: String): String = if ('/' in type)
    type.replace('/', '.')
else
    type

object ClassNames {

    /**
     * 类的 Java 名（内部名的 '/' 换成 '.'）
     */
    fun nameOf(klass: org.objectweb.asm.tree.ClassNode): String = klass.name.toDottedName()
}
