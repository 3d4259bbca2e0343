/*
 * Serializable bundle of a tikuId, a randomDrawing flag and a nullable randomNum string.
 */
package com.torrerix.education.data

import java.io.Serializable

data class TiKuHttpData(
    var tikuId: String = "",
    var randomDrawing: Boolean = false,
    var randomNum: String? = null
) : Serializable
