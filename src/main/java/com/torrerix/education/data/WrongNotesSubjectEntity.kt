package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** 错题本科目 */
@Entity(tableName = "wrong_notes_subjects")
data class WrongNotesSubjectEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val icon: WrongNoteSubjectIconType,
    val createdAt: Long = System.currentTimeMillis(),
    val position: Int = 0,
) : Serializable
