/*
 * Two optional image URLs, null until set.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 签到组件的样式数据 */
class SignInViewData : BaseJsonViewData() {
    var redPackUrl: String? = null
    var unSignRedPackUrl: String? = null
}
