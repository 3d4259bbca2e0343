package com.torrerix.education.data

/** 一条做题记录: 题目, 时间, 所属题库标题 */
data class ReportData(
    val question: String,
    val date: Long,
    val label: String?,
)
