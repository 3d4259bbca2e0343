package com.page.travel.bean

// Stand-in for the travel module's beans (com.page.travel, not in the tree): the fields the app's stores read.

/** 行李清单中的一件物品。 */
data class LuggageItemBean(
    var luggageName: String? = null,
)
