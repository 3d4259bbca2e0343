package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's stores read.

/** 一天中的一项行程。 */
data class JourneyItemBean(
    var journeyProjectId: String? = null,
)
