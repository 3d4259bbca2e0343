/*
 * Room access to per-day learning records matched by a date value: insert, lookup, count and time
 * updates, and a live list of recent days.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torrerix.education.data.DayLearnIdiomPoemEntity

@Dao
interface DayLearnIdiomPoemDao {

    /**
     * A row that conflicts with a stored one is skipped, and the stored row stays unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert2(data: DayLearnIdiomPoemEntity)

    @Query("SELECT * FROM day_learn_idiom_poem WHERE date = :date")
    suspend fun getByDate(date: Long): DayLearnIdiomPoemEntity?

    @Query(
        """
        UPDATE day_learn_idiom_poem
        SET dayLearnPoem = :poemCount,
            dayLearnIdiom = :idiomCount
        WHERE date = :date
        """
    )
    /**
     * Arguments come idiom first, but the query writes poemCount to dayLearnPoem. If no row has
     * that date, nothing changes.
     */
    suspend fun updateCounts(idiomCount: Long, poemCount: Long, date: Long)

    @Query(
         """
        UPDATE day_learn_idiom_poem
        SET dayLearnLong = :learnTime
        WHERE date = :date
        """
    )
    suspend fun updateLearnTime(learnTime: Long, date: Long)

    /**
     * Gives at most seven rows dated on or before date, newest first, and Room emits a fresh list
     * when the table changes.
     */
    @Query("SELECT * FROM day_learn_idiom_poem WHERE date <= :date ORDER BY date DESC LIMIT 7")
    fun getRecentSevenDays(date: Long): LiveData<List<DayLearnIdiomPoemEntity>>
}
