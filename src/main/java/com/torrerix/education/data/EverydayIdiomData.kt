package com.torrerix.education.data

import java.io.Serializable

/** 每日一成语：成语、配图、释义、典故（EverydayLearnIdiomView 从数据文件读出）。 */
data class EverydayIdiomData(
    var name: String = "",
    var img: String = "",
    var explain: String = "",
    var allusion: String = ""
) : Serializable
