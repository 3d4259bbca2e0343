package com.torrerix.component.data

/**
 * 口算练习入口组件数据
 */
data class LessonAnsData(
    /** 0 加法, 1 减法, 2 乘法, 3 除法 */
    var type: Int? = 0,
) : BaseJsonViewData()
