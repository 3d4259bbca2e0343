package com.torrerix.education.data

/** 一首曲目：名称、播放地址和封面图。 */
data class Music(
    val name: String = "",
    val url: String = "",
    val imgUrl: String = "",
)
