/*
 * Title, content and icon are fixed at construction; contentColor can change and defaults to
 * #666666.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/** 每日任务的一项：标题、说明、图标，以及说明文字和按钮的颜色 */
data class EveryWorkData(
    val title: String,
    val content: String,
    val iv: String
) : BaseJsonViewData() {
    var contentColor: String = "#666666"
}
