/*
 * All three values are optional and null until set; unlike EveryWorkData, contentColor has no
 * default.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 每日任务组件的样式数据：说明文字颜色，看视频和签到两项的图标 */
class EveryWorkViewData : BaseJsonViewData() {
    var contentColor: String? = null
    var videoUrl: String? = null
    var signInUrl: String? = null
}
