/*
 * Trims first, then collapses each whitespace run, so "  a\n\t b " becomes "a b".
 */
package com.torrerix.component.util

/** 把输入的题目整理成搜题用的文字：去掉首尾空白，连续空白并为一个空格 */
object SearchConvertUtil {
    fun convert(text: String): String = text.trim().replace(Regex("\\s+"), " ")
}
