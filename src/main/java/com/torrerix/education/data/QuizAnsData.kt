package com.torrerix.education.data

/** 二选一问答: 题干, 两个选项, 答案 */
data class QuizAnsData(
    val question: String = "",
    val item1: String = "",
    val item2: String = "",
    val ans: String = "",
)
