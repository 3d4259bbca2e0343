package com.torrerix.education.data

import androidx.room.Embedded

/** 科目及其笔记数量 */
data class SubjectWithNoteCount(
    @Embedded val subject: WrongNotesSubjectEntity,
    val noteCount: Int,
)
