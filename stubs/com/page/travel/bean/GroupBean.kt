package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's adapters read.

/** 一天的记账：日期、合计金额和当天的记账项。 */
data class GroupBean(
    var time: String? = null,
    var money: String? = null,
    var childList: List<ChildBean>? = null,
)
