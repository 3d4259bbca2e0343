package com.torrerix.education.data

import java.io.Serializable

/** 一篇朗读稿：state 为是否加入朗读列表 */
data class ReadBookItemData(
    val name: String = "",
    val content: String = "",
    val img: String = "",
    var state: Boolean = true
) : Serializable
