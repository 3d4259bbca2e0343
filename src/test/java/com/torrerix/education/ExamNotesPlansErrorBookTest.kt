/*
 * Writes error notes of three record ways through one view model and reads them through fresh
 * ones. It checks the newest-first order, the per-way lists, the week filter and deletion by
 * listed position. A second test saves parkour progress and restores it into a new model.
 */
package com.torrerix.education

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvProvider

/** Error notes from the games are kept, listed by record way and removed by their listed position; game progress is saved and restored. */
@RunWith(RobolectricTestRunner::class)
class ExamNotesPlansErrorBookTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun listed(vm: ErrorNoteBooksViewModel, key: String): List<ErrorNoteBooksData> =
        Gson().fromJson(vm.loadNoteBooks(context, key), object : TypeToken<List<ErrorNoteBooksData>>() {}.type)

    @Test
    fun notesAreListedByWayAndDeletedByListedPosition() {
        MmkvProvider.getMmkv(context).clearAll()
        val writer = ErrorNoteBooksViewModel()
        val now = System.currentTimeMillis()
        writer.addNote(context, writer.getNoteKey(), ErrorNoteBooksData(now - 2_000, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD, gameLevel = 3))
        writer.addNote(context, writer.getNoteKey(), ErrorNoteBooksData(now - 1_000, ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, gameLevel = 5))
        // This note is 40 days old (40 × 86,400,000 ms), so the week filter below drops it. The
        // two game notes, one and two seconds old, stay.
        writer.addNote(context, writer.getNoteKey(), ErrorNoteBooksData(now - 40L * 86_400_000, ErrorNoteBooksEnum.NATIVE_LOAD, "old"))

        // a new view model, as a recreated screen has, reads what was written
        val reader = ErrorNoteBooksViewModel()
        // Newest first: the idiom note at now − 1 s, the run note at now − 2 s, then the native
        // note. The native note was given no level and lists 0.
        assertEquals(listOf(5, 3, 0), listed(reader, reader.getAllKey()).map { it.gameLevel })
        assertEquals(listOf(3), listed(reader, reader.getRunKey()).map { it.gameLevel })
        reader.updateFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
        assertEquals(2, listed(reader, reader.getAllKey()).size)

        // Position 0 is taken within the idiom listing, where the level-5 note is the only entry.
        reader.deleteNoteBook(context, reader.getIdiomKey(), 0)
        // Filtering out level 0 keeps this check independent of whether the native note shows
        // under a fresh model's time filter.
        assertEquals(listOf(3), listed(ErrorNoteBooksViewModel(), reader.getAllKey()).filter { it.gameLevel > 0 }.map { it.gameLevel })
    }

    @Test
    fun parkourProgressIsSavedAndRestored() {
        val levels = """[{"name": "一心一意", "imageUrl": "a"}, {"name": "三心二意", "imageUrl": "b"}, {"name": "五湖四海", "imageUrl": "c"}]"""
        val game = KnowledgeParkourViewModel()
        game.loadData(levels)
        game.nextLevel()
        var saved: String? = null
        game.saveProgress { saved = it }

        val resumed = KnowledgeParkourViewModel()
        resumed.loadData(levels)
        // The provider is set after loadData, yet currentLevel reads 1 straight away. So the
        // restore has to take effect when the provider is set.
        resumed.setSavedProvider { saved }
        assertEquals(1, resumed.currentLevel.value)
        val level = resumed.levels.value!![1]
        // Checks only that both 心 and 意 appear among the answer chars, whatever else they hold.
        assertEquals(setOf('心', '意'), resumed.answerChars(level).filter { it == '心' || it == '意' }.toSet())
        assertEquals(3, resumed.getOptions(level).size)
        assertEquals(true, resumed.getOptions(level).contains(level))
        // 看图猜成语: 本关四字与另一关四字
        val letters = resumed.buildLetters(level, 4, 1)
        assertEquals(8, letters.size)
        assertEquals(true, letters.containsAll(level.name.toList()))
    }
}
