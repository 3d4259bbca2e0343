package com.torrerix.education.data

/** 标签栏样式二: 选中/未选中的背景色与文字颜色 */
data class CommonTabStyle2Data(
    val selectBackgroundColor: String = "",
    val selectTextColor: String = "",
    val unSelectBackgroundColor: String = "",
    val unSelectTextColor: String = "",
)
