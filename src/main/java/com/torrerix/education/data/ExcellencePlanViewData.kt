/*
 * Fields type1 to type4 correspond to plan types 1 to 4 and stay null until configured.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 卓越计划的页面配置: 四类计划各自的图片 */
class ExcellencePlanViewData : BaseJsonViewData() {
    var type1: String? = null
    var type2: String? = null
    var type3: String? = null
    var type4: String? = null
}
