/*
 * Main title, icon and link URLs plus a main background color, all nullable and null by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 几何工具入口的配置 */
class GeometricToolkitViewData : BaseJsonViewData() {
    var mainTitleUrl: String? = null
    var mainIconUrl: String? = null
    var mainUrl: String? = null
    var mainBgColor: String? = null
}
