package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 卓越计划的页面配置 */
class ExcellencePlanViewData : BaseJsonViewData() {
}
