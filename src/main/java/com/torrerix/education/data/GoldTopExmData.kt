package com.torrerix.education.data

/** 考试题: 题干, 答案, 选项, 图片 */
data class GoldTopExmData(
    val question: String = "",
    val answer: String = "",
    val options: List<String> = emptyList(),
    val imgUrl: String? = null,
)
