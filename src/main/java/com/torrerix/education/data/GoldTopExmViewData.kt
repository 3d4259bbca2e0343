/*
 * classType defaults to 0. isDetail is a nullable Int left null unless set.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 考试入口的页面配置 */
class GoldTopExmViewData : BaseJsonViewData() {
    var classType: Int = 0
    var isDetail: Int? = null
}
