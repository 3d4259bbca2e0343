/*
 * BaseJsonViewData subclass with a card title and a title color, both empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 二选一问答的页面配置 */
class QuizAnsViewData : BaseJsonViewData() {
    var cardTitle: String = ""
    var titleColor: String = ""
}
