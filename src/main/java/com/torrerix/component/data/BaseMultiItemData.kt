package com.torrerix.component.data

import java.io.Serializable

/**
 * 多布局列表项：[itemType] 区分布局，[layoutResId] 为该类型的条目布局
 */
open class BaseMultiItemData(
    var itemType: Int = 0,
    var layoutResId: Int = 0
) : Serializable
