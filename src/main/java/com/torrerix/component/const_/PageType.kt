/*
 * Holds three page kinds, each exposing its host string through getType.
 */
package com.torrerix.component.const_

/** 页面链接里的页面类型（链接的 host）。 */
enum class PageType(private val type: String) {
    MINE("mine"),
    TRAVEL("travel"),
    REAL_PAGE("real_page");

    fun getType(): String = type
}
