package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's stores read.

/** 一条记账项。 */
data class LocalSaveItemJourneyMoneyRecordBean(
    var recordId: String? = null,
)
