package com.torrerix.education.data

import java.io.Serializable

/** 状元答题的一道题: 题干, 正确答案, 选项 */
data class ZhuangYuanQuestion(
    val question: String = "",
    val answers: List<String> = emptyList(),
    val options: List<String> = emptyList(),
) : Serializable
