package com.torrerix.education.data

/** 计划中的一项任务: 时间 (时:分), 内容, 是否完成, 图标序号 */
data class TaskData(
    val time: String,
    var name: String = "",
    var isFinished: Boolean = false,
    var iconId: Int = 0,
)
