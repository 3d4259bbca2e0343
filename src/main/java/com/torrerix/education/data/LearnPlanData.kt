package com.torrerix.education.data

/** 某天的学习计划记录: 日期 (当天零点毫秒), 学习时长 (分钟), 学习感受 */
data class LearnPlanData(
    val date: Long,
    var learnTime: Double,
    var feel: String,
)
