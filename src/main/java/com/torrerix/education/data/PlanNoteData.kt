package com.torrerix.education.data

import java.io.Serializable

/** 笔记本中的一篇笔记: 标题, 日期, 内容 */
data class PlanNoteData(
    var title: String,
    val date: String,
    val contents: MutableList<String>,
) : Serializable
