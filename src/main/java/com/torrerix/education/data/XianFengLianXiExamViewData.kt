/*
 * Four tab image URLs, empty by default, plus isShowTitle, a nullable integer that stays null
 * until assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 练习考试的页面配置 */
class XianFengLianXiExamViewData : BaseJsonViewData() {
    var computerTabUrl: String = ""
    var driverTabUrl: String = ""
    var englishTabUrl: String = ""
    var isShowTitle: Int? = null
    var teacherTabUrl: String = ""
}
