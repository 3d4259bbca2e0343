/*
 * Holds English sentences, each with its translation and word list. The sentence list and each
 * word list default to empty.
 */
package com.torrerix.education.data

/** 英语练习的句子模型 */
data class EnglishQuestionsModel(
    val englishSentences: List<EnglishSentence> = emptyList()
) {
    data class EnglishSentence(
        val sentence: String = "",
        val translation: String = "",
        val words: List<String> = emptyList()
    )
}
