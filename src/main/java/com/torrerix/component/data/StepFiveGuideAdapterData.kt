package com.torrerix.component.data

/**
 * 五子棋指南条目
 */
data class StepFiveGuideAdapterData(
    var title: String = "",
    var content: String = "",
)
