/*
 * Serializable wrapper whose single nullable data field holds one TiKuQuestion.
 */
package com.torrerix.education.data

import java.io.Serializable

data class TiKuResponseData(
    var data: TiKuQuestion? = null
) : Serializable
