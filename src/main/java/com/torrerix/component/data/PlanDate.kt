/*
 * Turns the stored date parts into a Date when asked.
 */
package com.torrerix.component.data

import java.util.Calendar
import java.util.Date

/** 计划所在的日期；month 从 1 开始。 */
data class PlanDate(
    val year: Int = 2024,
    val month: Int = 1,
    val day: Int = 1,
    val dayOfWeek: Int = 1,
    val weekOfMonth: Int = 1,
) {
    /** 当天零点。 */
    val date: Date
        get() = Calendar.getInstance().apply {
            // clear() drops the current time fields, so the result is midnight, and month − 1
            // converts to Calendar's zero-based month.
            clear()
            set(year, month - 1, day)
        }.time
}
