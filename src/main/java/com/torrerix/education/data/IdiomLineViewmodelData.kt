/*
 * Serializable state bundle: idiom lists for the full set, the total and the left and right
 * columns, and a selectPair that starts at (-1, -1). It also holds start and end coordinates with
 * their texts, and two lists of chosen index pairs.
 */
package com.torrerix.education.data

import java.io.Serializable

data class IdiomLineViewmodelData(
    var idiomList: MutableList<String> = mutableListOf(),
    var idiomTotalList: MutableList<String> = mutableListOf(),
    var idiomLeftList: MutableList<String> = mutableListOf(),
    var idiomRightList: MutableList<String> = mutableListOf(),
    var selectPair: Pair<Int, Int> = Pair(-1, -1),
    var startPosition: Pair<Float, Float> = Pair(0f, 0f),
    var endPosition: Pair<Float, Float> = Pair(0f, 0f),
    var startText: String = "",
    var endText: String = "",
    var selectList: MutableList<Pair<Int, Int>> = mutableListOf(),
    var totalSelectList: MutableList<Pair<Int, Int>> = mutableListOf()
) : Serializable
