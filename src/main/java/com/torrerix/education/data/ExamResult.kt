package com.torrerix.education.data

import java.io.Serializable

/** 交卷结果: 考试 (含本次的题目顺序) 与每道题 (按序号) 的作答 */
data class ExamResult(
    val exam: Exam,
    val answered: Map<Int, List<String>>,
) : Serializable
