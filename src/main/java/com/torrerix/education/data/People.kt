package com.torrerix.education.data

/** 宾客：state 为是否到场，tableNumber 为所在桌号（-1 未安排） */
data class People(
    var name: String = "",
    var gender: String? = null,
    var relation: String = "",
    var phNumber: String = "",
    var number: Int = 0,
    var extra: String = "",
    var state: Boolean = false,
    var tableNumber: Int = -1
)
