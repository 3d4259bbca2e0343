package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's stores and adapters read.

/** 行李清单中的一件物品：名称、是否已整理（1 是）和所属旅行计划。 */
data class LuggageItemBean(
    var luggageName: String? = null,
    var organized: Int = 0,
    var travelProjectId: String? = null,
)
