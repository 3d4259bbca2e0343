package com.torrerix.education.data

/** 识字记忆的一篇：字、词语、成语和故事 */
data class GoldGeniusTextData(
    val name: String = "",
    val words: List<String> = emptyList(),
    val idioms: List<String> = emptyList(),
    val story: String = "",
    var isLearned: Boolean = false
)
