/*
 * Formats a millisecond timestamp as a year-month-day date string using the device's default
 * locale and time zone.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 时间戳格式化。 */
class TimeFormatUtils private constructor() {

    /** 毫秒时间戳 -> 年-月-日 */
    fun formatTimestampDate(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp))

    companion object {
        // Built on first access; Kotlin's default lazy mode synchronizes creation, so every caller
        // gets the same instance.
        val instance: TimeFormatUtils by lazy { TimeFormatUtils() }
    }
}
