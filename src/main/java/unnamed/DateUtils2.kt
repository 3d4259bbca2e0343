/*
 * Wraps both millisecond timestamps in Date and compares them with isSameDay; sameDay is an alias
 * for isSameDayOf.
 */
package unnamed

import java.util.Date

/** 日期比较：两个时间戳是否落在同一天。 */
object DateUtils2 {
    fun isSameDayOf(first: Long, second: Long): Boolean = Date(first).isSameDay(Date(second))

    fun sameDay(first: Long, second: Long): Boolean = isSameDayOf(first, second)
}
