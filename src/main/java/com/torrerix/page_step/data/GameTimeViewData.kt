/*
 * Four optional image URLs, null until set, for the title, the reward and both reward states.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 游戏时长组件的样式数据 */
class GameTimeViewData : BaseJsonViewData() {
    var titleUrl: String? = null
    var rewardUrl: String? = null
    var haveRewardUrl: String? = null
    var unRewardUrl: String? = null
}
