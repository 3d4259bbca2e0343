/*
 * All eight fields are plain image URL strings that start empty and are set after construction.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 学习数据统计的页面配置: 各区块的背景图、图标, 以及学习时长奖杯亮起与置灰的图 */
class IdiomDataStatisticsViewData : BaseJsonViewData() {
    var statisticsBgImg: String = ""
    var lineBgImg: String = ""
    var achieveImg: String = ""
    var timeIcon: String = ""
    var idiomIcon: String = ""
    var poemIcon: String = ""
    var trophyImg: String = ""
    var trophyGrayImg: String = ""
}
