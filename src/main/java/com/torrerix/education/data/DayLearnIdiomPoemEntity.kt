package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** 每日学习统计: 学习时长, 学习诗词数, 学习成语数, 日期 */
@Entity(tableName = "day_learn_idiom_poem", indices = [Index(value = ["date"], unique = true)])
data class DayLearnIdiomPoemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dayLearnLong: Long = 0,
    val dayLearnPoem: Long = 0,
    val dayLearnIdiom: Long = 0,
    val date: Long,
)
