/*
 * Opens step_music.db at version 1 and creates the music_sheet table, which holds a name and a
 * JSON text list of image sources. The DAO uses the companion constants, so the two sides name the
 * same table.
 */
package com.torrerix.education.database.StepMusic

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** 乐谱的本地库：一张表，名称和图片列表（JSON） */
class StepMusicDataBase(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, src_list TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val DB_NAME = "step_music.db"
        const val TABLE = "music_sheet"
    }
}
