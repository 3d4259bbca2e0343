package com.torrerix.education.data

/** 一类乐理知识及其条目 */
data class kowledgeData(
    val title: String = "",
    val homeList: List<homeData> = emptyList()
)
