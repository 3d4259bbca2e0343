package com.torrerix.component.data

/**
 * 西游问答组件数据
 */
data class JourneyWestQueViewData(
    var docColor: String? = "",
    var docImgUrl: String? = "",
    var titleImgUrl: String? = "",
    var dialogImgUrl: String? = "",
) : BaseJsonViewData()
