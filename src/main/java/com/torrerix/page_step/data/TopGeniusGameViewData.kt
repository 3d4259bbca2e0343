/*
 * Two optional image URLs, both null until assigned.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 游戏入口组件的样式数据 */
class TopGeniusGameViewData : BaseJsonViewData() {
    var redPacketUrl: String? = null
    var conUrl: String? = null
}
