package com.torrerix.education.data

/** 饼图的一块: 占比, 颜色, 文字 */
data class PieChartData(
    val weight: Float,
    val color: Int,
    val text: String,
)
