package com.torrerix.education.data

import java.io.Serializable

/** 一道错题: 记录方式, 题目, 选项, 正确答案, 时间, 关卡 */
data class MistakesData(
    val label: String,
    val question: String,
    val options: List<String>,
    val answer: String,
    val date: Long,
    val level: Int,
) : Serializable
