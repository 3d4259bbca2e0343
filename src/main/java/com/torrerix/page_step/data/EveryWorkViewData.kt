package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 每日任务组件的样式数据 */
class EveryWorkViewData : BaseJsonViewData() {
    var contentColor: String? = null
}
