package com.torrerix.component.data

/**
 * 贺卡模板组件数据
 */
open class GreetingCardTempleViewData(
    /** 贺卡类别, 对应 GreetingData.dataMap 的键 */
    var type: Int? = 0,
) : BaseJsonViewData()
