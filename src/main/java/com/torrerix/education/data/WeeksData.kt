package com.torrerix.education.data

/** 一周中的一天及其任务摘要 */
data class WeeksData(
    val day: Int,
    val date: Long,
    val taskStr: String,
    val id: Int,
)
