package com.torrerix.education.data

/** 卓越计划: 名称, 类型, 完成日期 (0 未完成), 开始时间, 最近打卡时间 */
data class ExcellencePlanData(
    val workName: String,
    val type: Int,
    var planDate: Long,
    val startData: Long,
    var nowDate: Long,
)
