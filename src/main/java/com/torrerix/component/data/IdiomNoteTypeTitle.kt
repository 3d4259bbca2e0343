package com.torrerix.component.data

import com.torrerix.education.R

/**
 * 成语笔记的分类标签
 */
class IdiomNoteTypeTitle(
    var title: String = "",
    var isSelect: Boolean = false,
    var isSelectDelete: Boolean = false
) : BaseMultiItemData(0, R.layout.education_item_idiom_note_type)
