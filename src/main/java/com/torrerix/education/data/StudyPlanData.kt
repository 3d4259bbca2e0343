package com.torrerix.education.data

/** 学习计划: 标题, 日期, 完成状态 */
data class StudyPlanData(
    val planTitle: String,
    val planDate: String,
    val planState: String,
)
