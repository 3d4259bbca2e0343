package com.torrerix.component.data

/**
 * 计分组件数据
 */
data class WinScoreKeepingViewData(
    /** 1 只计分, 2 计分和犯规(倒计时), 3 计分、犯规和暂停 */
    var keepingType: Int? = 1,
) : BaseJsonViewData()
