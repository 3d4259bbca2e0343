package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** 待办事项 */
@Entity
data class ExtraTodoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val place: String,
    val startMillis: Long,
    val endMillis: Long,
    val description: String,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
) : Serializable
