/*
 * Stores and reads answer records in the report table, using a database the caller opens.
 * insertReportData writes a batch of ReportData rows. getReportData returns every row oldest first
 * and maps a SQL NULL label to a Kotlin null.
 */
package com.torrerix.education.database.LearningReport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.torrerix.education.data.ReportData

object LearningReportDao {
    const val TABLE = "report"

    fun insertReportData(db: SQLiteDatabase, list: MutableList<ReportData>) {
        db.beginTransaction()
        try {
            list.forEach {
                db.insert(TABLE, null, ContentValues().apply {
                    put("question", it.question)
                    put("date", it.date)
                    put("label", it.label)
                })
            }
            // endTransaction commits only if this line ran, so an exception thrown inside the loop
            // discards the whole batch.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getReportData(db: SQLiteDatabase): List<ReportData> {
        val list = mutableListOf<ReportData>()
        db.query(TABLE, arrayOf("question", "date", "label"), null, null, null, null, "date ASC").use {
            while (it.moveToNext()) {
                list.add(ReportData(it.getString(0), it.getLong(1), if (it.isNull(2)) null else it.getString(2)))
            }
        }
        return list
    }
}
