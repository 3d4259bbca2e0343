/*
 * BaseJsonViewData subclass with a single hasNumber flag, false by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 状元答题的页面配置 */
class ZhuangYuanAnswerViewData : BaseJsonViewData() {
    var hasNumber: Boolean = false
}
