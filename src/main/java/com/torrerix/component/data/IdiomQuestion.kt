/*
 * Two nullable answers with their indexes, plus an optional list of question strings.
 */
package com.torrerix.component.data

import java.io.Serializable

data class IdiomQuestion(
    var ans1: String? = null,
    var ans2: String? = null,
    var index1: Int = 0,
    var index2: Int = 0,
    var idiomQuestionList: MutableList<String>? = null
) : Serializable
