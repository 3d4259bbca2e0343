/*
 * One serializable group: a time label, an introduction, a photo string and a mutable list of
 * IdiomStoreData that starts empty.
 */
package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData
import java.io.Serializable

data class DynastyIdiomDataItem(
    var time: String = "",
    var introduce: String = "",
    var photo: String = "",
    var idioms: MutableList<IdiomStoreData> = mutableListOf()
) : Serializable
