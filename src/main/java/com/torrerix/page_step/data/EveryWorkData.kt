package com.torrerix.page_step.data

/** 每日任务的一项：标题、说明、图标 */
data class EveryWorkData(
    val title: String,
    val content: String,
    val iv: String
)
