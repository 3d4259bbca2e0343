/*
 * Holds three card image URLs and a second background image URL, all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 行测的页面配置 */
class CivilTestData : BaseJsonViewData() {
    var card1Url: String = ""
    var card2Url: String = ""
    var card3Url: String = ""
    var secondBgUrl: String = ""
}
