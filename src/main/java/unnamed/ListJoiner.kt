package unnamed

import kotlin.jvm.JvmStatic

object ListJoiner {

    @JvmStatic
    fun join(list: List<String>?, splitSign: String = eh.`O8〇oO8〇88bbld289738`("")): String {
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
