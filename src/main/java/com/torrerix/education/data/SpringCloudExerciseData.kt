package com.torrerix.education.data

/** 练习题: 题干, 答案, 选项, 图片 */
data class SpringCloudExerciseData(
    val question: String = "",
    val answers: List<String> = emptyList(),
    val options: List<String> = emptyList(),
    val imgUrl: String? = null,
)
