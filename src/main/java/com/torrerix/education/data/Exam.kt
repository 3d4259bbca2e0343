package com.torrerix.education.data

import java.io.Serializable

/** 一场考试: 标题, 题库类型, 来源, 题目, 可否收藏, 可否提示, 是否打乱题目顺序 */
data class Exam(
    val title: String,
    val examType: ExamType,
    val examAction: ExamAction = ExamAction.Answer,
    val questions: List<ExamQuestion> = emptyList(),
    val canStar: Boolean = true,
    val canTip: Boolean = true,
    val shuffle: Boolean = false,
) : Serializable
