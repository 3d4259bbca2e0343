package com.torrerix.education.data

/** 一首曲目：名称、播放地址、封面图和说明。 */
data class Music(
    val name: String = "",
    val url: String = "",
    val imgUrl: String = "",
    val explain: String = "",
)
