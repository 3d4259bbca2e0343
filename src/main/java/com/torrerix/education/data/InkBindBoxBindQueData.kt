/*
 * Serializable record of four strings, name, explain, allusion and img, each empty by default.
 */
package com.torrerix.education.data

import java.io.Serializable

data class InkBindBoxBindQueData(
    var name: String = "",
    var explain: String = "",
    var allusion: String = "",
    var img: String = ""
) : Serializable
