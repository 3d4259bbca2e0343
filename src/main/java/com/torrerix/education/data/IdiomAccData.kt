/*
 * One serializable idiom with its meaning, scene, apperception text and usage tags, plus an
 * isSelect flag that starts false.
 */
package com.torrerix.education.data

import java.io.Serializable

data class IdiomAccData(
    var idiom: String = "",
    var mean: String = "",
    var scene: String = "",
    var apperception: String = "",
    var useType: List<String> = listOf(),
    var isSelect: Boolean = false
) : Serializable
