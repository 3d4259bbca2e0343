/*
 * Serializable holder of a nested mutable list of strings, empty by default.
 */
package com.torrerix.education.data

import java.io.Serializable

data class IdiomTrainsData(
    var idiomList: MutableList<MutableList<String>> = mutableListOf()
) : Serializable
