package com.torrerix.education.data

/** 学习时段图例: 文字与颜色 */
data class LearnTimeData(
    val text: String,
    val color: Int,
)
