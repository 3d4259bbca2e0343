/*
 * Three image URL strings, higImgUrl, lowImgUrl and midImgUrl, all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 今日效率的页面配置 */
class TodayXiaoLvViewData : BaseJsonViewData() {
    var higImgUrl: String = ""
    var lowImgUrl: String = ""
    var midImgUrl: String = ""
}
