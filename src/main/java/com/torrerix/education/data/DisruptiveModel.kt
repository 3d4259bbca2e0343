package com.torrerix.education.data

/** 英语练习的干扰词 */
data class DisruptiveModel(
    val disruptive_words: List<String> = emptyList()
)
