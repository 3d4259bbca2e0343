/*
 * Three optional image URLs for the payout page, null until set.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 提现页组件的样式数据 */
class TabPayoutsData : BaseJsonViewData() {
    var bgUrl: String? = null
    var consumerUrl: String? = null
    var redPackUrl: String? = null
}
