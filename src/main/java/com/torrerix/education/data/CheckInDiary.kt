package com.torrerix.education.data

/** 打卡日记中的一条待办: 是否完成, 内容 */
data class CheckInDiary(
    var isFinish: Boolean,
    var task: String,
)
