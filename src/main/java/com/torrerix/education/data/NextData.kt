package com.torrerix.education.data

/** 乐理知识详情：前置知识、后续知识和配图 */
data class NextData(
    val image: String = "",
    val preList: List<String> = emptyList(),
    val afterList: List<String> = emptyList()
)
