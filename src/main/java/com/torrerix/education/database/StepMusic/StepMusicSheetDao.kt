/*
 * Saves and searches music sheets inside withContext on the IO dispatcher, so callers suspend
 * instead of blocking. insertData stores the name and the source list as Gson JSON, and its result
 * is the row id from insert. likeQue returns every sheet whose name contains the keyword, in no
 * set order, with the JSON parsed back into a list of strings.
 */
package com.torrerix.education.database.StepMusic

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 乐谱表的读写：存入一份乐谱，按名称模糊查找 */
class StepMusicSheetDao {

    suspend fun insertData(db: SQLiteDatabase, data: StepMusicSheetData) = withContext(Dispatchers.IO) {
        val values = ContentValues().apply {
            put("name", data.name)
            put("src_list", Gson().toJson(data.srcList))
        }
        db.insert(StepMusicDataBase.TABLE, null, values)
    }

    suspend fun likeQue(db: SQLiteDatabase, keyword: String): MutableList<StepMusicSheetData> =
        withContext(Dispatchers.IO) {
            val result = mutableListOf<StepMusicSheetData>()
            val type = object : TypeToken<List<String>>() {}.type
            // The keyword is wrapped in %, so a name matches when it contains the keyword
            // anywhere. For example "moon" matches "Moonlight", because SQLite LIKE ignores case
            // for ASCII letters. A % or _ typed in the keyword also acts as a wildcard.
            db.query(
                StepMusicDataBase.TABLE, arrayOf("name", "src_list"), "name LIKE ?", arrayOf("%$keyword%"),
                null, null, null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    result.add(StepMusicSheetData(cursor.getString(0), Gson().fromJson(cursor.getString(1), type)))
                }
            }
            result
        }
}
