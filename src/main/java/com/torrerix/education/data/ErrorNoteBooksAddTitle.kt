package com.torrerix.education.data

import com.torrerix.component.data.BaseMultiItemData

/** 错题本新增页图片列表的首项: 点击添加图片 (itemType 0) */
class ErrorNoteBooksAddTitle(itemType: Int, layoutResId: Int) : BaseMultiItemData(itemType, layoutResId)
