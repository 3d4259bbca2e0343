/*
 * Serializable pairing of an image source string with its answer text.
 */
package com.torrerix.education.data

import java.io.Serializable

data class InkImgIdiomQueData(
    var src: String = "",
    var answer: String = ""
) : Serializable
