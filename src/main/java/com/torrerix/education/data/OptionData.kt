package com.torrerix.education.data

/** 选项：state 0 未选，1 已选 */
data class OptionData(
    val option: String,
    var state: Int
)
