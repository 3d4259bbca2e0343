package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's stores read.

/** 一个旅行计划的总预算与记账项。 */
data class LocalSaveJourneyMoneyRecordBean(
    var travelProjectId: String? = null,
    var journeyAllBudget: String? = null,
    var journeyMoneyRecordList: ArrayList<LocalSaveItemJourneyMoneyRecordBean> = ArrayList(),
)
