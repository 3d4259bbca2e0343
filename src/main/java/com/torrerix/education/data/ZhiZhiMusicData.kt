package com.torrerix.education.data

import java.io.Serializable

/** 一页曲目：分类名和它的曲目。 */
data class ZhiZhiMusicData(
    val type: String = "",
    val items: List<Music> = emptyList(),
) : Serializable
