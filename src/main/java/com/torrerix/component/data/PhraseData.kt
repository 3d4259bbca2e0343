/*
 * A phrase with its pinyin, definition and example, all strings defaulting to empty.
 */
package com.torrerix.component.data

import java.io.Serializable

data class PhraseData(
    var phrase: String = "",
    var pinyin: String = "",
    var definition: String = "",
    var example: String = ""
) : Serializable
