/*
 * Flags for stars, tips, notes and wrong-answer records all start false. isDetail is a nullable
 * Int that stays null unless set.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 答题页面的页面配置 */
class AnswerViewData : BaseJsonViewData() {
    var canStar: Boolean = false
    var canTip: Boolean = false
    var hasNote: Boolean = false
    var hasStar: Boolean = false
    var hasWrong: Boolean = false
    var isDetail: Int? = null
}
