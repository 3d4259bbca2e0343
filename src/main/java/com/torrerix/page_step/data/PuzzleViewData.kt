/*
 * Two optional image URLs, both null until assigned.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 拼图组件的样式数据 */
class PuzzleViewData : BaseJsonViewData() {
    var redPacketUrl: String? = null
    var titleUrl: String? = null
}
