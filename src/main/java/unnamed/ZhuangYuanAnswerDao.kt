/*
 * Room DAO for the zhuang_yuan_answer table, with suspend calls for one-off reads and writes and
 * LiveData queries that re-emit when the table changes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torrerix.education.data.ZhuangYuanAnswerTable

@Dao
interface ZhuangYuanAnswerDao {
    /**
     * 插入答案，冲突时替换已有记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswer(data: ZhuangYuanAnswerTable):Long

    /**
     * 根据问题查询答案
     */
    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    suspend fun findByQuestion(question: String): ZhuangYuanAnswerTable?

    /**
     * 根据问题查询答案
     */
    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    fun observeAnswer(question: String): LiveData<ZhuangYuanAnswerTable?>

    /**
     * 简单观察所有数据（返回 LiveData 列表）
     */
    @Query("SELECT * FROM zhuang_yuan_answer")
    fun getAll(): LiveData<List<ZhuangYuanAnswerTable>>

    /**
     * Matches the row by primary key; if no row matches, nothing is changed and nothing is
     * inserted.
     */
    @Update
    suspend fun updateAnswer(data: ZhuangYuanAnswerTable)

    /**
     * 挂起方法，获取所有记录（返回列表）
     */
    @Query("SELECT * FROM zhuang_yuan_answer")
    suspend fun getAllAnswers(): List<ZhuangYuanAnswerTable>

    /**
     * Removes every row whose label equals the argument; if no row matches, nothing is deleted and
     * the call does not throw.
     */
    @Query("DELETE FROM zhuang_yuan_answer WHERE label = :label")
    suspend fun deleteByLabel(label: String)
}
