/*
 * Holds check, container and icon image URLs as strings, each empty unless configured.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 每日打卡的页面配置 */
class DailyCheckInViewData : BaseJsonViewData() {
    var checkImgUrl: String = ""
    var containerImgUrl: String = ""
    var iconImgUrl: String = ""
}
