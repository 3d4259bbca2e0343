package com.torrerix.education.data

/** 周视图中的一天: 年, 月, 日, 当天的日期键 */
data class ExcellenceWeekData(
    val year: Int,
    val month: Int,
    val day: Int,
    val date: Long,
)
