package com.torrerix.education.data

/** 标签栏样式二: 选中/未选中的背景色与文字颜色 */
data class CommonTabStyle2Data(
    var selectBackgroundColor: String = "",
    var selectTextColor: String = "",
    var unSelectBackgroundColor: String = "",
    var unSelectTextColor: String = "",
)
