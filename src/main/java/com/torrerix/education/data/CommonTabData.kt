package com.torrerix.education.data

/** 标签栏样式: 选中/未选中的颜色与字号, 选中时是否加粗 */
data class CommonTabData(
    val selectColor: String = "",
    val unSelectColor: String = "",
    val selectTextSize: Float = 16f,
    val unSelectTextSize: Float = 14f,
    val isBold: Boolean = false,
)
