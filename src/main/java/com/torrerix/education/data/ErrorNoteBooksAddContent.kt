/*
 * Wraps one NotesUrls image so that the multi-type list can show it with the given layout
 * resource.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseMultiItemData

/** 错题本新增/详情页图片列表中的一张图片 (itemType 1) */
class ErrorNoteBooksAddContent(content: ErrorNoteBooksData.NotesUrls, layoutResId: Int) :
    BaseMultiItemData(1, layoutResId) {
    val imgUri: ErrorNoteBooksData.NotesUrls = content
}
