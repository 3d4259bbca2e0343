/*
 * Room data access for wrong-answer notes, their pictures and their subjects, with LiveData
 * queries that re-emit when the underlying tables change. The composite @Transaction methods chain
 * the single-table calls. insertNoteWithPictures inserts the note first so its generated id can be
 * stamped on every picture, and updateNoteWithPictures inserts or updates each picture before
 * updating the note. Subjects keep a position sequence: new ones take the current count, and
 * deleting one shifts the later positions down by one.
 */
package com.torrerix.education.db.notes

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity

@Dao
interface WrongNotesDao {
    @Insert
    suspend fun insertNote(wrongNotes: WrongNotesEntity): Long

    @Update
    suspend fun updateNote(wrongNotes: WrongNotesEntity)

    @Delete
    suspend fun deleteNote(wrongNotes: WrongNotesEntity)

    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE id = :noteId")
    fun getNoteWithPictures(noteId: Long): LiveData<WrongNoteWithPicturesAndSubject?>

    @Insert
    suspend fun insertPictures(pictures: List<WrongNotesPictureEntity>): List<Long>

    /**
     * With IGNORE, a conflicting insert is skipped and returns -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPicture(picture: WrongNotesPictureEntity): Long

    /**
     * A conflicting update leaves the stored row unchanged instead of throwing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updatePicture(picture: WrongNotesPictureEntity)

    @Query("DELETE FROM wrong_notes_pictures WHERE id = :id")
    suspend fun deletePictureById(id: Long)

    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE subject_id = :subjectId ORDER BY updatedAt DESC")
    fun getNotesBySubjectLive(subjectId: Long): LiveData<List<WrongNoteWithPicturesAndSubject>>

    @Query("SELECT * FROM wrong_notes WHERE id = :id")
    fun getNoteLive(id: Long): LiveData<WrongNotesEntity?>

    // 题目增删改查
    @Insert
    suspend fun insertSubject(subject: WrongNotesSubjectEntity): Long

    @Update
    suspend fun updateSubjects(subjects: List<WrongNotesSubjectEntity>)

    @Insert
    suspend fun insertSubjects(subjects: List<WrongNotesSubjectEntity>): List<Long>

    @Delete
    suspend fun deleteSubjects(subjects: List<WrongNotesSubjectEntity>)

    /**
     * LEFT JOIN keeps subjects with no notes, and COUNT(n.id) counts only matched notes, so those
     * subjects get noteCount 0; the highest position is listed first.
     */
    @Query(
        """
        SELECT s.*, COUNT(n.id) as noteCount
        FROM wrong_notes_subjects s
        LEFT JOIN wrong_notes n ON s.id = n.subject_id
        GROUP BY s.id
        ORDER BY s.position DESC
    """
    )
    fun getSubjectsWithNoteCount(): LiveData<List<SubjectWithNoteCount>>

    @Transaction
    suspend fun insertNoteWithPictures(
        wrongNote: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>
    ): Long {
        // The generated id must exist before the pictures can reference it.
        val noteId = insertNote(wrongNote)
        insertPictures(pictures.map { it.copy(noteId = noteId) })
        return noteId
    }

    // 以题目数量作为下一个position, 确保在最后一个位置插入题目
    @Query("SELECT COUNT(*) FROM wrong_notes_subjects")
    suspend fun getSubjectCount(): Int

    @Transaction
    suspend fun insertSubjectAtEnd(
        subject: WrongNotesSubjectEntity
    ): Long {
        // With positions 0, 1 and 2 stored, the count is 3, so the new subject gets position 3;
        // this holds only while positions stay contiguous from 0.
        val nextPosition = getSubjectCount()
        return insertSubject(subject.copy(position = nextPosition))
    }

    // 已存在的图片更新, 否则插入, 最后更新笔记
    @Transaction
    suspend fun updateNoteWithPictures(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>) {
        // Each picture is looked up by its own id; an id not in the table is inserted, and both
        // paths reassign noteId to this note.
        pictures.forEach { picture ->
            val existing = getPictureById(picture.id)
            if (existing == null) {
                insertPicture(picture.copy(noteId = note.id))
            } else {
                updatePicture(picture.copy(noteId = note.id))
            }
        }
        updateNote(note)
    }

    @Query("SELECT * FROM wrong_notes_pictures WHERE id = :id")
    suspend fun getPictureById(id: Long): WrongNotesPictureEntity?

    @Delete
    suspend fun deleteSubject(subject: WrongNotesSubjectEntity)

    /**
     * Deleting position 1 from 0..3 turns 2 and 3 into 1 and 2, closing the gap.
     */
    @Query(
        """
        UPDATE wrong_notes_subjects
        SET position = position - 1
        WHERE position > :deletedPosition
    """
    )
    suspend fun decrementPositionsAfter(deletedPosition: Int)

    // 删除 & 更新position
    @Transaction
    suspend fun deleteSubjectAndReorder(subject: WrongNotesSubjectEntity) {
        deleteSubject(subject)
        // Uses the position carried by the passed entity, not a value re-read from the table.
        decrementPositionsAfter(subject.position)
    }

}
