/*
 * Three nullable image URLs, pointImgUrl, docImgUrl and actBackImgUrl, each null until assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 音乐学习入口的配置 */
class StepMusicStudyViewData : BaseJsonViewData() {
    var pointImgUrl: String? = null
    var docImgUrl: String? = null
    var actBackImgUrl: String? = null
}
