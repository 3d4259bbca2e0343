package com.torrerix.education.data

import java.io.Serializable

data class EverydayIdiomData(
    var name: String = "",
    var pinyin: String = "",
    var explanation: String = "",
    var from: String = "",
    var example: String = ""
) : Serializable
