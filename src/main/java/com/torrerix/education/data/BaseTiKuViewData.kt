/*
 * Holds a single nullable tiku value, null until something sets it.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 题库的页面配置 */
class BaseTiKuViewData : BaseJsonViewData() {
    var tiku: String? = null
}
