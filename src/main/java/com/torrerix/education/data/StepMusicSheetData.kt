package com.torrerix.education.data

import java.io.Serializable

/** 一份乐谱：名称和各页图片 */
data class StepMusicSheetData(
    val name: String = "",
    val srcList: List<String> = emptyList()
) : Serializable
