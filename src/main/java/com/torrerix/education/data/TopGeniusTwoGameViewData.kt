/*
 * A nullable tips integer plus two nullable image URLs; all three stay null until assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 两个小游戏卡片的配置：tips 为游戏类型 */
class TopGeniusTwoGameViewData : BaseJsonViewData() {
    var tips: Int? = null
    var docImgUrl: String? = null
    var twoGamesContainerImgUrl: String? = null
}
