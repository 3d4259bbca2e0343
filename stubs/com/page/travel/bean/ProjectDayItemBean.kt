package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's stores read.

/** 旅行计划中的一天及当天的行程。 */
data class ProjectDayItemBean(
    var travelProjectId: String? = null,
    var day: Int = 0,
    var journeyItemList: MutableList<JourneyItemBean>? = null,
)
