/*
 * Computes local-midnight timestamps and month grids with java.util.Calendar in the default time
 * zone. getMonthDates builds whole weeks starting on Sunday, and getWeeksOfMonth slices that same
 * grid into seven-day ranges, so the two agree on which days each week holds.
 */
package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.util.Calendar

/**
 * 日期工具: 当天零点时间戳, 按月排出的日历格子
 */
object CalendarUtil {

    /** [time] 所在那天零点的时间戳 */
    fun dayStartOf(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Only the time fields are zeroed: 14:35 on a day becomes 00:00:00.000 on that same local
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** 记录用的日期键: 那天零点的时间戳 */
    fun formatTimestampDate(time: Long): Long = dayStartOf(time)

    // 各页面对"那天零点"的其它叫法
    fun getDayStart(time: Long): Long = dayStartOf(time)
    fun getDayStartMillis(time: Long): Long = dayStartOf(time)
    fun getDayStartTimeStamp(time: Long): Long = dayStartOf(time)
    fun getDayTimestamp(time: Long): Long = dayStartOf(time)
    fun getStartOfDayMillis(time: Long): Long = dayStartOf(time)
    fun getDayKey(time: Long): Long = dayStartOf(time)
    fun getTodayStartTime(time: Long): Long = dayStartOf(time)

    /**
     * [year] 年 [month] 月(从 1 开始)的日历: 从周日排起, 首尾用上下月的日期补满整周并置灰
     */
    fun getMonthDates(year: Int, month: Int): List<CalenderData.Date> {
        val dates = mutableListOf<CalenderData.Date>()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = 0
        calendar.set(year, month - 1, 1, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Steps back to the preceding Sunday. A month starting on Wednesday (DAY_OF_WEEK 4) moves
        // back 3 days; one starting on Sunday does not move.
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        do {
            val inMonth = calendar.get(Calendar.MONTH) == month - 1
            dates.add(CalenderData.Date(calendar.get(Calendar.DAY_OF_MONTH), !inMonth, calendar.timeInMillis))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } while (dates.size % 7 != 0 || calendar.get(Calendar.MONTH) == month - 1)
        return dates
    }

    /** [time] 所在月份日历的各周: 每周从周日零点到周六结束的时间范围 */
    fun getWeeksOfMonth(time: Long): List<LongRange> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return getMonthDates(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1).chunked(7).map { week ->
            calendar.timeInMillis = week.last().date
            // The range ends, exclusively, at the midnight after the week's last day. Adding a
            // calendar day rather than 24 hours keeps that end at midnight across daylight-saving
            // changes.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            week.first().date until calendar.timeInMillis
        }
    }

    /**
     * Same grid as getMonthDates, copied into a mutable list.
     */
    fun getMonthCalendar(year: Int, month: Int): MutableList<CalenderData.Date> = getMonthDates(year, month).toMutableList()
}
