/*
 * Writes and reads wrongly answered questions in the mistakes table, using a database the caller
 * opens. insertMisTake stores one MistakesData with its options list turned into JSON by Gson.
 * selectMisTakes returns the rows for one label, newest date first, and parses that JSON back into
 * a list of strings.
 */
package com.torrerix.education.database.SkillIdiom

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.MistakesData

object SkillIdiomDao {
    const val TABLE = "mistakes"

    fun insertMisTake(db: SQLiteDatabase, data: MistakesData) {
        db.insert(TABLE, null, ContentValues().apply {
            put("label", data.label)
            put("question", data.question)
            put("options", Gson().toJson(data.options))
            put("answer", data.answer)
            put("date", data.date)
            put("level", data.level)
        })
    }

    /** 按记录方式查询错题, 最新的在前 */
    fun selectMisTakes(db: SQLiteDatabase, label: String): List<MistakesData> {
        val list = mutableListOf<MistakesData>()
        // A TypeToken subclass keeps the List<String> element type that erasure would drop, so
        // fromJson builds a list of strings.
        val type = object : TypeToken<List<String>>() {}.type
        db.query(
            TABLE, arrayOf("label", "question", "options", "answer", "date", "level"),
            "label = ?", arrayOf(label), null, null, "date DESC"
        ).use {
            while (it.moveToNext()) {
                list.add(
                    MistakesData(
                        it.getString(0), it.getString(1), Gson().fromJson(it.getString(2), type),
                        it.getString(3), it.getLong(4), it.getInt(5)
                    )
                )
            }
        }
        return list
    }
}
