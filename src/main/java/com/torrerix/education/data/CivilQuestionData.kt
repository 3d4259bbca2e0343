package com.torrerix.education.data

/** 一道行测题: 题干, 选项, 正确选项序号, 解析, 以及作答状态 (未作答时 selectPosition 为 -1) */
data class CivilQuestionData(
    val question: String = "",
    val options: List<String> = emptyList(),
    val correctIndex: Int = 0,
    val analysis: String = "",
    var isCorrect: Boolean? = false,
    var selectPosition: Int? = -1,
)
