package com.torrerix.component.data

/**
 * 智慧名言组件数据
 */
data class CleverSmartSayingViewData(
    var docColor: String? = "",
    var docImgUrl: String? = "",
    var titleImgUrl: String? = "",
) : BaseJsonViewData()
