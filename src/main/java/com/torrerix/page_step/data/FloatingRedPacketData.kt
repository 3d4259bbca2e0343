/*
 * Three optional image URLs for the floating red packet, null until set.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 浮动红包组件的样式数据 */
class FloatingRedPacketData : BaseJsonViewData() {
    var redPacketUrl: String? = null
    var titleUrl: String? = null
    var conUrl: String? = null
}
