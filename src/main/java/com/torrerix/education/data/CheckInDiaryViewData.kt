/*
 * Holds a date image URL and a doc color string, both empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 打卡日记的页面配置 */
class CheckInDiaryViewData : BaseJsonViewData() {
    var dateImgUrl: String = ""
    var docColor: String = ""
}
