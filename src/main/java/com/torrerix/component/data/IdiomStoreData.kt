/*
 * One idiom entry: name, pinyin, explanation, source and example, all as strings.
 */
package com.torrerix.component.data

import java.io.Serializable

data class IdiomStoreData(
    var name: String = "",
    var pinyin: String = "",
    var explain: String = "",
    var from: String = "",
    var example: String = ""
) : Serializable
