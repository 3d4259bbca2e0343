/*
 * The eight track images are non-null strings that default to empty, while clockImgUrl alone is
 * nullable and starts as null.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 下落音符游戏的配置：四个音轨的图片（未点亮/点亮）和时钟图 */
class StepActiveViewData : BaseJsonViewData() {
    var unImgUrl1: String = ""
    var imgUrl1: String = ""
    var unImgUrl2: String = ""
    var imgUrl2: String = ""
    var unImgUrl3: String = ""
    var imgUrl3: String = ""
    var unImgUrl4: String = ""
    var imgUrl4: String = ""
    var clockImgUrl: String? = null
}
