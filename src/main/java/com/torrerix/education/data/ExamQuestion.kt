package com.torrerix.education.data

import java.io.Serializable

/**
 * 一道题: 题干, 正确答案, 选项 (文字与可选的说明), 图片, 分值, 是否打乱选项, 选项序号样式, 解析
 */
data class ExamQuestion(
    val question: String,
    val answers: List<String>,
    val options: List<Pair<String, String?>>,
    val imageUrl: String? = null,
    val score: Double = 0.0,
    val shuffle: Boolean = false,
    val serialType: OptionSerialType = OptionSerialType.Letter,
    val explanation: String? = null,
) : Serializable
