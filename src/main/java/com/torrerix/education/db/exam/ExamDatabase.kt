/*
 * Declares the Room database holding the exam, exam note and ZhuangYuan answer tables and hands
 * out one shared instance through getDatabase, from which callers obtain both DAOs.
 */
package com.torrerix.education.db.exam

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ZhuangYuanAnswerTable

import unnamed.StringCodec
import unnamed.ZhuangYuanAnswerDao

/**
 * With fallbackToDestructiveMigration, a version mismatch drops and recreates the tables, losing
 * stored rows.
 */
@Database(
    entities = [ExamTableData::class, ExamTableNoteData::class, ZhuangYuanAnswerTable::class],
    version = 3,
    exportSchema = false,
)
abstract class ExamDatabase : RoomDatabase() {
    abstract fun getZhuangYuanAnswerDao(): ZhuangYuanAnswerDao
    abstract fun getExamDao(): ExamDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads reading it
         * without locking.
         */
        @Volatile
        private var instance: ExamDatabase? = null

        fun getDatabase(
            context: Context
        ): ExamDatabase {
            return instance ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context,
                    ExamDatabase::class.java,
                    StringCodec.encode("")
                ).fallbackToDestructiveMigration().build()
                this.instance = instance
                instance
            }
        }
    }
}
