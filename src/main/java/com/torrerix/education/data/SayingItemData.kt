/*
 * Serializable item pairing the text tv with a nullable integer state that defaults to zero.
 */
package com.torrerix.education.data

import java.io.Serializable

data class SayingItemData(
    var tv: String = "",
    var state: Int? = 0
) : Serializable
