/*
 * Serializable idiom record that converts to and from JSON through Gson; definition and origin
 * only read explanation and source and store nothing themselves.
 */
package com.torrerix.education.data

import com.google.gson.Gson
import java.io.Serializable

data class IdiomStudy(
    var id1: Int = 0,
    var phrase: String = "",
    var firstPinyin: String = "",
    var pinyin: String = "",
    var explanation: String = "",
    var example: String = "",
    var source: String = "",
    var syntax: String = "",
    var gonggu: Boolean = false
) : Serializable {
    /** 释义：与 explanation 同一字段 */
    val definition: String get() = explanation

    /** 出处：与 source 同一字段 */
    val origin: String get() = source

    /**
     * Gson writes backing fields, so definition and origin, which have none, are left out of the
     * JSON.
     */
    fun toJson(): String = Gson().toJson(this)

    companion object {
        // Every constructor parameter has a default, so Kotlin emits a no-argument constructor and
        // keys missing from the JSON keep their defaults.
        fun fromJson(json: String): IdiomStudy = Gson().fromJson(json, IdiomStudy::class.java)
    }
}
