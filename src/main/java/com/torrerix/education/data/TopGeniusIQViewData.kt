/*
 * Seven nullable strings: doc, container and two button image URLs, plus progress background,
 * progress and item colors, all null until assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 智商测试的配置 */
class TopGeniusIQViewData : BaseJsonViewData() {
    var docImgUrl: String? = null
    var containerImgUrl: String? = null
    var progressBackColor: String? = null
    var progressColor: String? = null
    var button1ImgUrl: String? = null
    var button2ImgUrl: String? = null
    var itemColor: String? = null
}
