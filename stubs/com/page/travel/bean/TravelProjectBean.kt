package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's stores read.

/** 一个旅行计划。 */
data class TravelProjectBean(
    var travelProjectId: String? = null,
)
