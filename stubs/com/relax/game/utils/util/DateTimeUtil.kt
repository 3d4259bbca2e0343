package com.relax.game.utils.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Stand-in for the relax.game utilities (not served): calendar-day checks and formatting. */
object DateTimeUtil {

    enum class FormatTimeType(val pattern: String) {
        yyyyMMdd_zh("yyyy年MM月dd日"),
        yyyyMMdd("yyyy-MM-dd")
    }

    private fun dayStart(millis: Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    /** True when [millis] falls on today's calendar day. */
    @JvmStatic
    fun isToday(millis: Long): Boolean = dayStart(millis) == dayStart(System.currentTimeMillis())

    /** True when [millis] falls on yesterday's calendar day, so today continues a streak. */
    @JvmStatic
    fun isConsecutiveDay(millis: Long): Boolean {
        val c = Calendar.getInstance()
        c.timeInMillis = dayStart(System.currentTimeMillis())
        c.add(Calendar.DAY_OF_YEAR, -1)
        return dayStart(millis) == c.timeInMillis
    }

    /** True when [millis] is not today, i.e. a new day has begun since. */
    @JvmStatic
    fun checkLastTime(millis: Long): Boolean = !isToday(millis)

    @JvmStatic
    fun formatTime(millis: Long, type: FormatTimeType): String =
        SimpleDateFormat(type.pattern, Locale.getDefault()).format(Date(millis))

    /** Year, month (1-12) and day of [millis]. */
    @JvmStatic
    fun getDateParts(millis: Long): IntArray {
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        return intArrayOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }
}
