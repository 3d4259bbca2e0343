package com.torrerix.education.data

/** 收藏的题库: 分类与图标 */
data class TitleCollectData(
    val titleType: TitleType,
    val url: String,
)
