/*
 * Wraps WrongNotesDao for the wrong-notes screens: subject and note lists are LiveData straight
 * from the DAO, and the note list and single note follow the last id given to loadNotes or
 * loadNote. Writes run in viewModelScope, so they are cancelled with the ViewModel. Pictures
 * removed while editing are only collected by removePicture and are deleted from the database in
 * updateNote.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDao
import kotlinx.coroutines.launch

/** 错题本: 科目列表与排序, 笔记的增删改查, 以及添加/编辑/预览模式 */
class WrongNotesViewModel(private val dao: WrongNotesDao) : ViewModel() {

    enum class ActionMode { Add, Edit, Preview }

    private val mode = MutableLiveData(ActionMode.Add)
    private val editModeData = MutableLiveData(false)
    private val subjectIdData = MutableLiveData<Long>()
    private val noteIdData = MutableLiveData<Long>()
    private val removedPictures = mutableListOf<WrongNotesPictureEntity>()

    /**
     * Lazy, so the DAO query is made on first access.
     */
    val subjects: LiveData<List<SubjectWithNoteCount>> by lazy { dao.getSubjectsWithNoteCount() }
    /**
     * Emits nothing until loadNotes sets a subject id; each new id swaps to that subject's query.
     */
    val notes: LiveData<List<WrongNoteWithPicturesAndSubject>> = Transformations.switchMap(subjectIdData) { dao.getNotesBySubjectLive(it) }
    val editMode: LiveData<Boolean> get() = editModeData
    val initialSubjects = MutableLiveData<MutableList<WrongNotesDefaultData>>()
    private val note: LiveData<WrongNoteWithPicturesAndSubject?> = Transformations.switchMap(noteIdData) { dao.getNoteWithPictures(it) }

    fun modeLiveData(): LiveData<ActionMode> = mode

    fun setMode(actionMode: ActionMode) {
        mode.value = actionMode
    }

    fun subjectsLiveData(): LiveData<List<SubjectWithNoteCount>> = subjects

    /**
     * The cast changes only the declared type; values pass through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun noteLiveData(): LiveData<WrongNoteWithPicturesAndSubject> = note as LiveData<WrongNoteWithPicturesAndSubject>

    /** 编辑模式下不能添加科目 */
    fun canAddSubject(): LiveData<Boolean> = editModeData

    /** 切换编辑模式 */
    fun reset() {
        // An unset value counts as false, so the first call turns editing on.
        editModeData.value = !(editModeData.value ?: false)
    }

    fun loadNote(noteId: Long) {
        noteIdData.value = noteId
    }

    fun loadNotes(subjectId: Long) {
        subjectIdData.value = subjectId
    }

    fun addSubject(subject: WrongNotesSubjectEntity) {
        viewModelScope.launch { dao.insertSubjectAtEnd(subject) }
    }

    fun deleteSubject(subject: WrongNotesSubjectEntity) {
        viewModelScope.launch { dao.deleteSubjectAndReorder(subject) }
    }

    /** 拖动排序后写回各科目的位置 */
    fun updateOrder(subjects: List<SubjectWithNoteCount>) {
        // Passes each item's subject entity back to the DAO; the note counts are dropped.
        viewModelScope.launch { dao.updateSubjects(subjects.map { it.subject }) }
    }

    fun addNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onSaved: () -> Unit) {
        viewModelScope.launch {
            dao.insertNoteWithPictures(note, pictures)
            // Runs only after the insert has finished.
            onSaved()
        }
    }

    fun updateNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onSaved: () -> Unit) {
        viewModelScope.launch {
            // Removed pictures are deleted first, then the list is cleared so a later save does
            // not delete them again.
            removedPictures.forEach { dao.deletePictureById(it.id) }
            removedPictures.clear()
            // The update time is stamped here, so callers need not set updatedAt.
            dao.updateNoteWithPictures(note.copy(updatedAt = System.currentTimeMillis()), pictures)
            onSaved()
        }
    }

    /** 列表中删除笔记 */
    fun editNote(note: WrongNotesEntity) {
        viewModelScope.launch { dao.deleteNote(note) }
    }

    /** 编辑时移除的图片, 保存时一并删除 */
    fun removePicture(picture: WrongNotesPictureEntity) {
        removedPictures.add(picture)
    }
}
