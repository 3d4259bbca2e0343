package com.torrerix.component.data

/**
 * 横划图片条目
 */
data class HorizontalImgStyle1Data(
    var url: String? = "",
    var jumpUrl: String? = "",
)
