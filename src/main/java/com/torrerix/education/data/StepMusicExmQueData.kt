package com.torrerix.education.data

/** 音乐考级题：题目、答案、选项和配图 */
data class StepMusicExmQueData(
    val question: String = "",
    val answer: String = "",
    val options: List<String> = emptyList(),
    val imgUrl: String? = null
)
