package com.torrerix.component.data

/** 当月信息：月份文字、今天是几号、当月天数、近五个月的月份、当月一号是周几（1=周一 ... 7=周日）。 */
data class DateInfoWalk(
    val currentMonth: String,
    val current: Int,
    val total: Int,
    val months: List<Int>,
    val firstWeekDay: Int
)
