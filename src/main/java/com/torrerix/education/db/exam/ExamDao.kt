/*
 * Defines Room queries over the tb_exam and tb_exam_note tables, filtered by exam type and
 * optionally action, returning newest rows first by created_at. The two transactional methods are
 * built from countQuestion, deleteQuestion and insertExam. upsertExams swaps each matching
 * question for its new row, while replaceQuestion toggles a question, removing it if present or
 * inserting a freshly built row otherwise.
 */
package com.torrerix.education.db.exam

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType

@Dao
interface ExamDao {
    @Query("SELECT * FROM tb_exam WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getExamsByType(type: ExamType): List<ExamTableData>

    @Update
    suspend fun updateExam(examTableData: ExamTableData)

    @Query("SELECT * FROM tb_exam WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getExamsByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableData>

    @Insert
    suspend fun insertExam(examTableData: ExamTableData)

    /**
     * A question is matched by the triple of type, action and question text, and the transactional
     * methods compare this count against one.
     */
    @Query("SELECT COUNT(*) FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun countQuestion(type: ExamType, action: ExamAction, question: String): Long

    @Query("DELETE FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun deleteQuestion(type: ExamType, action: ExamAction, question: String): Int

    /**
     * Runs every delete and insert in one transaction, so the list is written as a whole or not at
     * all. Example: with question A already stored and B new, A's row is deleted, A is inserted,
     * then B is inserted.
     */
    @Transaction
    suspend fun upsertExams(exams: List<ExamTableData>) {
        exams.forEach {
            // 如果相同题库已经存在, 先删除
            val count =
                countQuestion(type = it.type, action = it.action, question = it.question)
            // A count of zero skips the delete and the item is simply inserted.
            if (count == 1L) {
                deleteQuestion(type = it.type, action = it.action, question = it.question)
            }
            insertExam(it)
        }
    }

    @Transaction
    suspend fun replaceQuestion(
        type: ExamType,
        action: ExamAction,
        question: String,
        answers: List<String>,
        options: List<Pair<String, String?>>
    ): Boolean {
        // Works as a toggle: a single existing match is deleted and false is returned, otherwise a
        // row built by ExamTableData.build is inserted and true is returned.
        val count = countQuestion(type = type, action = action, question = question)
        if (count == 1L) {
            deleteQuestion(type = type, action = action, question = question)
            return false
        }
        insertExam(ExamTableData.build(type = type, action = action, question = question, answers = answers, options = options))
        return true
    }

    @Insert
    suspend fun insertNotes(examTableNoteData: List<ExamTableNoteData>)

    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getNotesByType(type: ExamType): List<ExamTableNoteData>

    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getNotesByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableNoteData>

    @Insert
    suspend fun insertNote(examTableNoteData: ExamTableNoteData)
}
