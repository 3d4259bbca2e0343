/*
 * Three nullable image URLs, stepByImgUrl, clozeImgUrl and translateImgUrl, each null until
 * assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 英语练习入口的配置 */
class StepByEnglishViewData : BaseJsonViewData() {
    var stepByImgUrl: String? = null
    var clozeImgUrl: String? = null
    var translateImgUrl: String? = null
}
