package com.torrerix.component.data

/**
 * 横划一行组件数据
 */
data class HorizontalStyle1Data(
    var title: String? = "",
    var jumpUrl: String? = "",
) : BaseJsonViewData()
