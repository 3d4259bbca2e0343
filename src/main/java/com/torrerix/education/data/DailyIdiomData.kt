/*
 * One serializable idiom with its spelling, explanation, usage situation and common mistakes, all
 * strings that default to empty.
 */
package com.torrerix.education.data

import java.io.Serializable

data class DailyIdiomData(
    var idiom: String = "",
    var spell: String = "",
    var explain: String = "",
    var situation: String = "",
    var mistakes: String = ""
) : Serializable
