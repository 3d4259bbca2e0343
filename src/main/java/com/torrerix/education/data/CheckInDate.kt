package com.torrerix.education.data

/** 某一天的打卡: 日记内容与打卡状态 (1 已打卡) */
data class CheckInDate(
    var name: String,
    var state: Int,
)
