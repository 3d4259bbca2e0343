/*
 * Converts epoch-millisecond timestamps using a Calendar in the default time zone, either
 * truncating them to local midnight or reading single fields; each call builds its own Calendar,
 * so nothing is shared.
 */
package unnamed

import java.util.Calendar

object CalendarUtils {
    /** 今天零点的时间戳。 */
    fun today(): Long = startOfDay()

    /**
     * Defaults to now; zeroing hour, minute, second and millisecond gives the first instant of
     * that local day.
     */
    fun startOfDay(timeInMillis: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis

        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun getDayOfMonth(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Calendar.MONTH is zero-based, so a January timestamp returns 0.
     */
    fun getMonth(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar.get(Calendar.MONTH)
    }
}
