/*
 * Three nullable strings, history, collect and mistakes, each null until assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 音乐考级入口的配置：历史、收藏、错题三个入口的图片 */
class StepMusicExmViewData : BaseJsonViewData() {
    var history: String? = null
    var collect: String? = null
    var mistakes: String? = null
}
