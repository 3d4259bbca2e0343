package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's adapters read.

/** 行李清单的一类：类名、件数和其中的物品。 */
data class LuggageItemGroupBean(
    var typeName: String? = null,
    var allNum: Int = 0,
    var childList: MutableList<LuggageItemBean>? = null,
)
