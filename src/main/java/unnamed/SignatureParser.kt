/*
 * Converts concatenated JVM type descriptors in a slice of a string into Java type names.
 * parseParameterTypes calls parseType repeatedly, which dispatches on one character; arrays
 * recurse and class names read up to ';'. A single shared position cursor only moves forward, so
 * an instance serves one pass. Example: "[Ljava/lang/String;I" yields "java.lang.String[]" and
 * "int".
 */
package unnamed

/**
 * Reads the JVM type descriptors in [signature] between [offset] and [offset] + [length]
 * and turns them into Java type names.
 */
internal class SignatureParser(
    private val signature: String,
    private val offset: Int = 0,
    private val length: Int = signature.length
) {

    private val end: Int = offset + length
    private var position = offset

    /**
     * Returns -1 once position reaches end; parseType treats that as normal end of input,
     * parseClassName as an error.
     */
    private fun nextChar(): Int {
        return if (position < end) {
            signature[position++].code
        } else {
            -1
        }
    }

    private fun parseType(): String? {
        val pos = position
        return when (val c = nextChar()) {
            -1 -> null
            '['.code -> parseArrayType()
            'B'.code -> "byte"
            'C'.code -> "char"
            'D'.code -> "double"
            'F'.code -> "float"
            'I'.code -> "int"
            'J'.code -> "long"
            'L'.code -> parseClassName()
            'S'.code -> "short"
            'V'.code -> "void"
            'Z'.code -> "boolean"
            else -> throw IllegalArgumentException("unexpected char `${c.toChar()}` at $pos")
        }
    }

    private fun parseArrayType(): String {
        return parseType() + "[]"
    }

    /**
     * Slashes become dots, so "Ljava/util/List;" yields "java.util.List"; input ending before ';'
     * throws.
     */
    private fun parseClassName(): String {
        return buildString {
            while (true) {
                val pos = position
                val c = nextChar()
                when (c) {
                    -1 -> throw IllegalArgumentException("unexpected char `$c` at $pos")
                    '/'.code -> append('.')
                    ';'.code -> break
                    else -> append(c.toChar())
                }
            }
        }
    }

    fun parseParameterTypes(): List<String> {
        val types = mutableListOf<String>()
        while (true) {
            // A null type means the slice is used up, ending the list.
            val type = parseType() ?: break
            types.add(type)
        }
        return types.toList()
    }
}
