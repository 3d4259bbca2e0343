package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 学习计划的页面配置 */
class StudyPlanViewData : BaseJsonViewData() {
    var bgColorEnd: String = ""
    var bgColorStart: String = ""
    var bgImgUrl: String = ""
    var themeColor: String = ""
}
