package com.torrerix.component.data

/**
 * 计划页配置: 背景图, 或两种颜色的渐变背景
 */
data class PlanConfigData(
    var backgroundImg: String = "",
    var backgroundColor: List<Any> = listOf("", ""),
)
