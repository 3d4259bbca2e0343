/*
 * Compares dates by calendar day and formats dates as day strings, all using the device's default
 * time zone and locale.
 */
package unnamed

import java.util.Calendar
import java.util.Date

fun Date.isSameDay(other: Date): Boolean{
    val cal1: Calendar = Calendar.getInstance()
    val cal2: Calendar = Calendar.getInstance()
    cal1.time = this
    cal2.time = other

    // All three fields must match, so the same day and month in different years is not the same
    // day.
    return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
            cal1[Calendar.MONTH] == cal2[Calendar.MONTH] &&
            cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
}

/** 日期文字：记录时间显示为年-月-日，今天的紧凑写法为年月日连写。 */
object DateUtils {
    /**
     * A new formatter is built on each read, so every read reflects the current moment.
     */
    val todayCompact: String
        get() = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(Date())

    fun formatTimestampDate(time: Long): String =
        java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(Date(time))
}
