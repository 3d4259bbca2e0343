/*
 * Serializable question holding a source string, its answer and a mutable option list.
 */
package com.torrerix.education.data

import java.io.Serializable

data class InkPieceIdiomQueData(
    var src: String = "",
    var answer: String = "",
    var options: MutableList<String> = mutableListOf()
) : Serializable
