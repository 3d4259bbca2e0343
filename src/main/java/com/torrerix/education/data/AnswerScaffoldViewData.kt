/*
 * Holds an optional answers key, tip and back switches, a top padding and a title; these start as
 * null, off, zero or empty.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 答题脚手架页面的页面配置 */
class AnswerScaffoldViewData : BaseJsonViewData() {
    var answersKey: String? = null
    var canTip: Boolean = false
    var hasBack: Boolean = false
    var paddingTop: Int = 0
    var title: String = ""
}
