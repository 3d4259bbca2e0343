package com.torrerix.education.data

/** 会计答题的一个分类: 名称与卡片边框图 */
data class AccountingDataList(
    val label: String = "",
    val frameUrl: String = "",
)
