/*
 * Three nullable image URLs for low, middle and high, each null until set.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 节奏练习入口的配置：三档难度的图片 */
class RhythmPracticeViewData : BaseJsonViewData() {
    var lowImgUrl: String? = null
    var middleImgUrl: String? = null
    var highImgUrl: String? = null
}
