package com.torrerix.component.data

/**
 * 五子棋指南组件数据
 */
data class StepFiveGuideViewData(
    /** 指南类别 1-4 */
    var chessType: Int? = 1,
) : BaseJsonViewData()
