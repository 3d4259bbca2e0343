/*
 * One serializable idiom string, empty by default.
 */
package com.torrerix.education.data

import java.io.Serializable

data class IdiomLineHttpData(
    var idiom: String = ""
) : Serializable
