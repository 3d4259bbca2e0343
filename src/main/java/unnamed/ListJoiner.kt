/*
 * Joins a nullable string list with a separator, returning an empty string for a null list.
 */
package unnamed

import kotlin.jvm.JvmStatic

object ListJoiner {

    @JvmStatic
    fun join(list: List<String>?, splitSign: String = StringCodec.decode("")): String {
        list ?: return ""
        val sb = StringBuilder()
        list.forEach { str ->
            if (sb.isNotEmpty()) {
                sb.append(splitSign)
            }
            sb.append(str)
        }

        return sb.toString()
    }
}
