/*
 * Adds two image fields to the shared style, and secondUrl may stay null.
 */
package com.torrerix.component.data

/** 阅读博采的配置：secondUrl 为朗读页背景，doubleImg 为签到图 */
class BoCaiData : BaseJsonViewData() {
    var secondUrl: String? = null
    var doubleImg: String = ""
}
