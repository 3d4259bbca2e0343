/*
 * Eight nullable strings, mostly image URLs plus countItemColor and a bare container, each null
 * until assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 最强大脑游戏入口的配置 */
class TopGeniusGameViewData : BaseJsonViewData() {
    var rememberImgUrl: String? = null
    var countImgUrl: String? = null
    var in10ImgUrl: String? = null
    var container: String? = null
    var docImgUrl: String? = null
    var countContainerImgUrl: String? = null
    var countItemColor: String? = null
    var twoGamesContainerImgUrl: String? = null
}
