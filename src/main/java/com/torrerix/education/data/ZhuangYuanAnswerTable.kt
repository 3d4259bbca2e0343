/*
 * Room entity with one row per answered question; the unique index allows at most one row per
 * non-null question text, since SQLite treats NULLs in a unique index as distinct.
 */
package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.Gson

/** 状元答题记录: 每道题的作答结果 */
@Entity(tableName = "zhuang_yuan_answer", indices = [Index(value = ["question"], unique = true)])
data class ZhuangYuanAnswerTable(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val label: String?,
    val question: String?,
    val answer: String?,
    val optionsJson: String?,
    val correct: Boolean,
    val createAt: Long = System.currentTimeMillis(),
) {
    companion object {
        /**
         * Gson turns options such as A and B into the JSON array string ["A","B"]; id stays 0 so
         * Room assigns it on insert, and createAt takes the current time.
         */
        fun build(label: String, question: String, answer: String, options: List<String>, correct: Boolean) =
            ZhuangYuanAnswerTable(
                label = label,
                question = question,
                answer = answer,
                optionsJson = Gson().toJson(options),
                correct = correct,
            )
    }
}
