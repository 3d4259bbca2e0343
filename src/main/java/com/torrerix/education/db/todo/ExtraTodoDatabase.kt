/*
 * Declares a Room database that stores ExtraTodoEntity rows and hands out one shared instance
 * through getDatabase. Callers reach the rows through the ExtraTodoDao returned by
 * getExtraTodoDao. The database file name comes from StringCodec.encode. A schema version change
 * that has no Migration drops the tables and recreates them.
 */
package com.torrerix.education.db.todo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExtraTodoEntity
import unnamed.ExtraTodoDao
import unnamed.StringCodec

@Database(entities = [ExtraTodoEntity::class], version = 1, exportSchema = false)
abstract class ExtraTodoDatabase : RoomDatabase() {

    abstract fun getExtraTodoDao(): ExtraTodoDao

    companion object DatabaseProvider2 {

        @Volatile
        private var INSTANCE: ExtraTodoDatabase? = null

        /**
         * Returns the cached instance if there is one; otherwise it builds one while holding the
         * companion's lock and caches it.
         */
        fun getDatabase(context: Context): ExtraTodoDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context,
                    ExtraTodoDatabase::class.java,
                    StringCodec.encode("")
                )
                    .fallbackToDestructiveMigration() // 数据库版本升级时，如果没有提供Migration则重新创建表
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
