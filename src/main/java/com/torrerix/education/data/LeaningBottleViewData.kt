/*
 * Four image URL strings named empImgUrl, lowImgUrl, midImgUrl and higImgUrl, all empty by
 * default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 学习瓶的页面配置 */
class LeaningBottleViewData : BaseJsonViewData() {
    var empImgUrl: String = ""
    var higImgUrl: String = ""
    var lowImgUrl: String = ""
    var midImgUrl: String = ""
}
