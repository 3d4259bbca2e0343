/*
 * Three image URL strings, bookImgUrl, gridImgUrl and lineImgUrl, each empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 计划笔记的页面配置 */
class PlanningNoteViewData : BaseJsonViewData() {
    var bookImgUrl: String = ""
    var gridImgUrl: String = ""
    var lineImgUrl: String = ""
}
