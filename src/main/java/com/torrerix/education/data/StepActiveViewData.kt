package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 下落音符游戏的配置：四个音轨的图片（未点亮/点亮）和时钟图 */
class StepActiveViewData : BaseJsonViewData() {
    var unImgUrl1: String? = null
    var imgUrl1: String? = null
    var unImgUrl2: String? = null
    var imgUrl2: String? = null
    var unImgUrl3: String? = null
    var imgUrl3: String? = null
    var unImgUrl4: String? = null
    var imgUrl4: String? = null
    var clockImgUrl: String? = null
}
