/*
 * Both levels are nullable, so reaching the answer needs safe calls.
 */
package com.torrerix.component.data

/** 搜题接口的返回：data.answer 为答案 */
data class SearchResultData(
    val data: Result? = null
) {
    data class Result(val answer: String? = null)
}
