package com.torrerix.education.data

import androidx.room.Embedded
import androidx.room.Relation

/** 错题笔记及其图片 */
data class WrongNoteWithPicturesAndSubject(
    @Embedded val note: WrongNotesEntity,
    @Relation(parentColumn = "id", entityColumn = "note_id")
    val pictures: List<WrongNotesPictureEntity>,
)
