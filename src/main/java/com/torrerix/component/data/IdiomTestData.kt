/*
 * Pairs an idiom and its explanation with a flag for a correct answer.
 */
package com.torrerix.component.data

import java.io.Serializable

data class IdiomTestData(
    var name: String = "",
    var explain: String = "",
    var isCorrect: Boolean = false
) : Serializable
