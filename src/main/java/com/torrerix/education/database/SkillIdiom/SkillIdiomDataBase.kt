/*
 * Opens skill_idiom.db at version 1 and creates the mistakes table. Every column except id is NOT
 * NULL, so SQLite rejects a row that lacks a label, question, answer, date or level.
 */
package com.torrerix.education.database.SkillIdiom

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** 错题库: 答错的题目按记录方式保存 */
class SkillIdiomDataBase(context: Context) : SQLiteOpenHelper(context, "skill_idiom.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE ${SkillIdiomDao.TABLE} (id INTEGER PRIMARY KEY AUTOINCREMENT, label TEXT NOT NULL, question TEXT NOT NULL, options TEXT NOT NULL, answer TEXT NOT NULL, date INTEGER NOT NULL, level INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
