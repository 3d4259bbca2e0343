package com.torrerix.education.data

/** 反应力训练格子：state 0 未点，1 正确，2 错误 */
data class ReactionTrainAdapterViewData(
    val number: Int,
    var state: Int = 0
)
