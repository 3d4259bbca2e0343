/*
 * Two optional image URLs, null until set.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 步数展示组件的样式数据 */
class StepViewStyleData : BaseJsonViewData() {
    var bgUrl: String? = null
    var manIv: String? = null
}
