/*
 * Holds three optional image URLs, each null until assigned.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 宝箱红包组件的样式数据 */
class CrashRedPacketData : BaseJsonViewData() {
    var bgUrl: String? = null
    var chestUrl: String? = null
    var conUrl: String? = null
}
