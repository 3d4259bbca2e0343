package com.torrerix.component.data

/**
 * 西游问答题目
 */
data class JourneyWestQuestionData(
    var question: String = "",
    var options: List<String> = listOf(),
    var answer: String = "",
)
