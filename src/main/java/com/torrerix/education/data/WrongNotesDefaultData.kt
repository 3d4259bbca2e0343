package com.torrerix.education.data

/** 页面配置中的默认科目: 名称与图标 */
data class WrongNotesDefaultData(
    val name: String = "",
    val icon: WrongNoteSubjectIconType = WrongNoteSubjectIconType.Icon1,
)
