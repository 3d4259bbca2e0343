package com.torrerix.component.data

/** 多类型列表的一项：itemType 为类型，layoutResId 为该类型的布局。 */
open class BaseMultiItemData(open val itemType: Int = 0, open val layoutResId: Int = 0)
