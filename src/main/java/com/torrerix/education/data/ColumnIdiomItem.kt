/*
 * One serializable idiom entry whose text fields, from name to riddle, each default to an empty
 * string, so it can be built with no arguments.
 */
package com.torrerix.education.data

import java.io.Serializable

data class ColumnIdiomItem(
    var name: String = "",
    var pinyin: String = "",
    var explanation: String = "",
    var from: String = "",
    var use: String = "",
    var example: String = "",
    var correctPro: String = "",
    var discriminate: String = "",
    var riddle: String = ""
) : Serializable
