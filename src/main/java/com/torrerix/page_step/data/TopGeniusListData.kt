package com.torrerix.page_step.data

/** 游戏入口列表的一项 */
data class TopGeniusListData(
    val title: String? = null,
    val content: String? = null,
    val iv: String? = null,
    val jumpUrl: String = ""
)
