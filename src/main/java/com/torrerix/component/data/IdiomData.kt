/*
 * An idiom with its explanation and type, all strings defaulting to empty.
 */
package com.torrerix.component.data

import java.io.Serializable

data class IdiomData(
    var name: String = "",
    var explain: String = "",
    var type: String = ""
) : Serializable
