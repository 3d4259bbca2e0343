/*
 * Every read and write of notes goes through load and save on the single KEY_ALL entry. KEY_RUN
 * and KEY_IDIOM are never storage keys: inside filtered they only choose which recordWay to keep.
 * The time window comes from the filterTime LiveData at the moment filtered runs, so
 * updateFilterTime changes later loads and deletes. The noteBooks and mistakes LiveData only hold
 * what callers submit and are never filled from storage here. addNote appends, saves and then
 * posts an EventBus event.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.MistakesData
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * 错题本: 所有错题以 JSON 列表存在 MMKV 中; 按记录方式 (全部 / 知识跑酷 / 成语配对) 与时间范围筛选后展示,
 * 删除时的位置指筛选后的列表中的位置
 */
class ErrorNoteBooksViewModel : ViewModel() {

    enum class FilterTimeMill(val millis: Long) {
        /**
         * DAY is a Long, so 30 * DAY = 2,592,000,000 stays exact even though it exceeds Int's
         * range. All uses Long.MAX_VALUE, which filtered clamps to the current time.
         */
        All(Long.MAX_VALUE), Today(DAY), Day3(3 * DAY), Week(7 * DAY), Mouth(30 * DAY)
    }

    private val filterTime = MutableLiveData(FilterTimeMill.All)
    private val noteBooks = MutableLiveData<List<ErrorNoteBooksData>>(emptyList())
    private val mistakes = MutableLiveData<List<MistakesData>>(emptyList())

    fun filterTimeLiveData(): LiveData<FilterTimeMill> = filterTime

    fun noteBooksLiveData(): LiveData<List<ErrorNoteBooksData>> = noteBooks

    fun updateFilterTime(filter: FilterTimeMill) {
        // Setting value directly requires the main thread, as LiveData demands.
        filterTime.value = filter
    }

    fun getAllKey() = KEY_ALL

    fun getRunKey() = KEY_RUN

    fun getIdiomKey() = KEY_IDIOM

    /** 新错题写入的列表 */
    fun getNoteKey() = KEY_ALL

    /** 按记录方式与时间筛选后的错题 JSON */
    fun loadNoteBooks(context: Context, key: String): String = Gson().toJson(filtered(context, key))

    fun saveNoteBooks(list: List<ErrorNoteBooksData>) {
        noteBooks.value = list
    }

    /** 成语错题 (来自成语错题数据库) */
    fun mistakesLiveData(): LiveData<List<MistakesData>> = mistakes

    fun submitMistakes(list: List<MistakesData>) {
        mistakes.value = list
    }

    fun addNote(context: Context, key: String, data: ErrorNoteBooksData) {
        // The whole stored list is read, one note is appended and the whole list is written back.
        save(context, load(context) + data)
        // The event is posted after saving, so subscribers that reload from MMKV see the new note.
        EventBus.getDefault().post(BaseEventData(StringCodec.decode("")))
    }

    fun deleteNoteBook(context: Context, key: String, position: Int) {
        // position counts in the filtered, newest-first list. A position outside it makes
        // getOrNull return null, and nothing is written.
        val target = filtered(context, key).getOrNull(position) ?: return
        // Removes the first element of the full list that equals the target.
        save(context, load(context) - target)
    }

    private fun filtered(context: Context, key: String): List<ErrorNoteBooksData> {
        val way = when (key) {
            KEY_RUN -> ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD
            KEY_IDIOM -> ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD
            else -> null
        }
        // The window is clamped to the current time. Day3 gives now minus 259,200,000 ms, and All
        // gives since = 0, so every record with a non-negative date passes.
        val since = System.currentTimeMillis() - (filterTime.value ?: FilterTimeMill.All).millis.coerceAtMost(System.currentTimeMillis())
        // Newest first, so the positions shown to the user and those passed to deleteNoteBook
        // refer to the same order.
        return load(context).filter { (way == null || it.recordWay == way) && it.recordDate >= since }
            .sortedByDescending { it.recordDate }
    }

    private fun load(context: Context): List<ErrorNoteBooksData> {
        // A missing entry gives an empty list, and orEmpty turns a null parse result into an empty
        // list as well.
        val json = MmkvProvider.getMmkv(context).getString(KEY_ALL, null) ?: return emptyList()
        return Gson().fromJson<List<ErrorNoteBooksData>>(json, object : TypeToken<List<ErrorNoteBooksData>>() {}.type).orEmpty()
    }

    private fun save(context: Context, list: List<ErrorNoteBooksData>) {
        MmkvProvider.getMmkv(context).putString(KEY_ALL, Gson().toJson(list))
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L
        private const val KEY_ALL = "error_note_books"
        private const val KEY_RUN = "error_note_books_run"
        private const val KEY_IDIOM = "error_note_books_idiom"
    }
}
