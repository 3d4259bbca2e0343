/*
 * Mutable holder whose fields are all nullable except changeable, which defaults to false and is
 * read through canChange.
 */
package com.valmefen.dong.data

/** 一个模块（小组件、悬挂通知等）的皮肤配置 */
class LingDongStyleData {
    var moduleType: String? = null
    var prdSeries: String? = null
    var styleList: List<Style>? = null

    /** 服务端允许在几种皮肤间轮换 */
    var changeable: Boolean = false

    fun canChange(): Boolean = changeable

    class Style {
        var styleName: String? = null
        var largeSizeStyleIcon: String? = null
    }
}
