/*
 * A Room DAO for to-do entities. The suspend methods read one day range or insert, update and
 * delete a single entity. The two LiveData methods observe either every to-do or the to-dos in a
 * range.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update
import com.torrerix.education.data.ExtraTodoEntity

/** 待办事项的 Dao, 由 [TodoDao] 实现 */
@Dao
interface ExtraTodoDao {
    suspend fun getTodosInRange(dayStart: Long, dayEnd: Long): List<ExtraTodoEntity>

    @Update
    suspend fun updateTodo(entity: ExtraTodoEntity)

    fun getAllTodos(): LiveData<List<ExtraTodoEntity>>

    @Insert
    suspend fun insertTodo(entity: ExtraTodoEntity)

    fun observeTodosInRange(dayStart: Long, dayEnd: Long): LiveData<List<ExtraTodoEntity>>

    @Delete
    suspend fun deleteTodo(entity: ExtraTodoEntity)
}
