/*
 * Writes info-level messages to Android's log under the given tag.
 */
package unnamed

import android.util.Log

/** 日志输出 */
object Logger {

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }
}
