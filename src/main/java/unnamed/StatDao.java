/*
 * Room DAO for table_stat_event, which tracks each row with two flags: is_upload marks a row as
 * claimed for sending, and uploaded marks the send as confirmed. Rows move from pending to claimed
 * to confirmed and are then deleted. Claimed rows that were never confirmed can be released back
 * to pending.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

@Dao
public interface StatDao {
    /**
     * Returns at most 200 unclaimed rows per call, so a large backlog is drained over several
     * batches.
     */
    @Query("SELECT * FROM table_stat_event WHERE is_upload = 0 LIMIT 200")
    List<Stat> getPendingStats();

    @Query("SELECT count(*) From  table_stat_event WHERE is_upload = 0")
    int countNotUploaded();

    /**
     * REPLACE overwrites an existing row with a conflicting key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStat(Stat stat);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStats(List<Stat> stats);

    @Query("UPDATE table_stat_event SET uploaded = 1 WHERE session_id IN (:stats)")
    void markUploaded(List<String> stats);

    @Query("UPDATE table_stat_event SET is_upload = 1 WHERE session_id IN (:stats)")
    void markUploading(List<String> stats);

    /**
     * Releases only rows still claimed and unconfirmed, so rows already marked uploaded keep their
     * claim.
     */
    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE session_id IN (:stats) AND is_upload = 1 AND uploaded = 0")
    void markNotUploaded(List<String> stats);


    @Query("DELETE FROM table_stat_event WHERE uploaded = 1")
    void deleteUploaded();

    /**
     * Releases every claimed but unconfirmed row, whatever its session_id, so those rows become
     * pending again.
     */
    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE is_upload = 1 AND uploaded = 0")
    void resetUploadFlags();
}
