package com.torrerix.component.data

/**
 * 翻页横幅条目
 */
data class BannerTurnViewData(
    val topImgUrl: String? = "",
    val middleUrl: String? = "",
    val jumpUrl: String? = "",
)
