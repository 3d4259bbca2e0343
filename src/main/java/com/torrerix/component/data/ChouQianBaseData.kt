/*
 * A serialisable holder of one image URL, defaulting to empty.
 */
package com.torrerix.component.data

import java.io.Serializable

data class ChouQianBaseData(
    var imgUrl: String = ""
) : Serializable
