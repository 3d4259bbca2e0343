package com.torrerix.component.data

import com.torrerix.education.R

/**
 * 成语笔记分类列表末尾的“添加分类”项
 */
class IdiomNoteTypeContent : BaseMultiItemData(1, R.layout.education_item_idiom_note_type_add)
