/*
 * Border, button and surface colors as strings, each empty until configured.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 待办倒计时的页面配置 */
class ExtraTodoCountdownViewData : BaseJsonViewData() {
    var borderColor: String = ""
    var buttonColor: String = ""
    var surfaceColor: String = ""
}
