/*
 * Serializable state bundle: nested string lists, a random list, two current indices, current and
 * correct texts, a start x value and two integer lists, all empty or zero by default.
 */
package com.torrerix.education.data

import java.io.Serializable

data class IdiomTrainsViewmodelData(
    var idiomList: MutableList<MutableList<String>> = mutableListOf(),
    var randomList: MutableList<String> = mutableListOf(),
    var currentIndex: Int = 0,
    var currentTextIndex: Int = 0,
    var currentText: String = "",
    var correctText: String = "",
    var startX: Float = 0f,
    var indexList: MutableList<Int> = mutableListOf(),
    var totalList: MutableList<Int> = mutableListOf()
) : Serializable
