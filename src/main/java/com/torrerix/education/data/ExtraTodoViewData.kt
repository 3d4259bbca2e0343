/*
 * Color strings for the container, the content, time and tip text, the surface, and the low and
 * medium priority markers, all empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 待办清单的页面配置 */
class ExtraTodoViewData : BaseJsonViewData() {
    var containerColor: String = ""
    var contentTextColor: String = ""
    var lowPriorityColor: String = ""
    var mediumPriorityColor: String = ""
    var surfaceColor: String = ""
    var timeTextColor: String = ""
    var tipTextColor: String = ""
}
