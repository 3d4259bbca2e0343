package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's adapters read.

/** 一条记账项：类别名与图标、备注、金额，以及它所属的旅行计划和记录。 */
data class ChildBean(
    var name: String? = null,
    var iconId: Int = 0,
    var recordRemark: String? = null,
    var money: String? = null,
    var travelProjectId: String? = null,
    var recordId: String? = null,
)
