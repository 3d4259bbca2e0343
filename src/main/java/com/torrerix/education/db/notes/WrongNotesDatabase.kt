/*
 * Room database over the notes, pictures and subjects tables at schema version 5, handed out as
 * one lazily built shared instance.
 */
package com.torrerix.education.db.notes

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import unnamed.StringCodec

@Database(
    entities = [
        WrongNotesEntity::class,
        WrongNotesPictureEntity::class,
        WrongNotesSubjectEntity::class],
    version = 5,
    exportSchema = false
)
abstract class WrongNotesDatabase: RoomDatabase() {
    abstract fun getWrongNotesDao(): WrongNotesDao

    companion object {
        @Volatile
        private var instance: WrongNotesDatabase? = null

        /**
         * After the first build, callers get the cached instance without entering the lock.
         * Because of fallbackToDestructiveMigration, a version change with no migration drops and
         * recreates the tables instead of failing.
         */
        fun getInstance(context: Context): WrongNotesDatabase {
            return instance ?: synchronized(this) {
                val newInstance = Room.databaseBuilder(
                    context,
                    WrongNotesDatabase::class.java,
                    StringCodec.decode("")
                )
                    .fallbackToDestructiveMigration()
                    .build()
                instance = newInstance
                newInstance
            }
        }
    }
}
