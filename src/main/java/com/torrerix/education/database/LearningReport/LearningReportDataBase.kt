/*
 * Opens learning_report.db at schema version 1 and creates the report table with the columns the
 * DAO reads. Only label is nullable, and onUpgrade changes nothing.
 */
package com.torrerix.education.database.LearningReport

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** 学习报告库: 每道作答过的题目一条记录 */
class LearningReportDataBase(context: Context) :
    SQLiteOpenHelper(context, "learning_report.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE ${LearningReportDao.TABLE} (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT NOT NULL, date INTEGER NOT NULL, label TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
