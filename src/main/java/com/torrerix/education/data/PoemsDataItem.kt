/*
 * Serializable poem entry; learn reads and writes isLearn through renamed accessors.
 */
package com.torrerix.education.data

import java.io.Serializable

data class PoemsDataItem(
    var title: String = "",
    var author: String = "",
    var content: String = "",
    var analysis: String = "",
    var isLearn: Boolean = false
) : Serializable {
    /** 已学：与 isLearn 同一字段 */
    var learn: Boolean
        /**
         * isLearn already compiles to isLearn() and setLearn(), so learn's setter would clash
         * without JvmName.
         */
        @JvmName("getLearnAlias") get() = isLearn
        @JvmName("setLearnAlias") set(value) {
            isLearn = value
        }
}
