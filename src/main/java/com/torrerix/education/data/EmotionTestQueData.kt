package com.torrerix.education.data

/** 情绪测试题目 */
data class EmotionTestQueData(
    val question: String = "",
    val options: List<String> = emptyList()
)
