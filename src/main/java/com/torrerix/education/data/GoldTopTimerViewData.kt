/*
 * Image URLs for the add and edit controls, empty until configured.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 倒计时的页面配置 */
class GoldTopTimerViewData : BaseJsonViewData() {
    var addImgUrl: String = ""
    var editImgUrl: String = ""
}
