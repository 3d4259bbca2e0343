package com.ju.lang.web.page.data

/** 抽奖九宫格的一格：[selected] 为 1 时是选中格，奖品为提现金额与类型。 */
data class TorreRixPacketLuckItemData(
    var selected: Int = 0,
    var withdrawAmount: String? = null,
    var type: Int = 0
)
