/*
 * BaseJsonViewData subclass with one add-image URL, empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 计划安排的页面配置 */
class ZhiZhiViewData : BaseJsonViewData() {
    var addImgUrl: String = ""
}
