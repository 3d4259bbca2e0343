/*
 * A single mutable dataCode field, which stays empty until assigned.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 高校查询的配置：dataCode 为分页数据的编号 */
class CollegeQueryViewData : BaseJsonViewData() {
    var dataCode: String = ""
}
