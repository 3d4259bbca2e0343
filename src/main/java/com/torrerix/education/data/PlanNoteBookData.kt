package com.torrerix.education.data

import java.io.Serializable

/** 笔记本: 名称与其中的笔记 */
data class PlanNoteBookData(
    var name: String,
    val noteList: MutableList<PlanNoteData>,
) : Serializable
