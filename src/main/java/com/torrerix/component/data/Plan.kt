package com.torrerix.component.data

/** 一条日程计划：标题、内容、日期和起止时间（同一天内比较）。 */
data class Plan(
    var title: String = "",
    var content: String = "",
    var planDate: PlanDate = PlanDate(),
    var startTime: Long = 0L,
    var endTime: Long = 0L,
)
