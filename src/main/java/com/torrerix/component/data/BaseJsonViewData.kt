/*
 * Each style string has a default that remains when the JSON leaves it out.
 */
package com.torrerix.component.data

import java.io.Serializable

/** 首页组件样式数据的公共部分：主题色、背景图、背景渐变的起止色（由 Gson 从组件 JSON 读出）。 */
open class BaseJsonViewData : Serializable {
    /**
     * Renaming the generated getter avoids a JVM signature clash with the explicit getThemeColor.
     */
    @get:JvmName("themeColorValue")
    var themeColor: String = "#333333"
    var bgImgUrl: String = ""
    var bgColorStart: String = "#FFFFFF"
    var bgColorEnd: String = "#FFFFFF"

    fun getThemeColor(): String = themeColor
}
