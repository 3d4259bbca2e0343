/*
 * Exercises the view-model rules behind the idiom accumulation and learning widgets. The tests
 * call the view models directly and read their LiveData results. The learning test needs an MMKV
 * store from the application context, so it runs under Robolectric.
 */
package com.torrerix.education

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvProvider

/** The rules the idiom accumulation/notes and learning widgets rest on. */
@RunWith(RobolectricTestRunner::class)
class IdiomRulesTest {

    /**
     * Builds an IdiomAccData with the given use types; the other fields are fixed because these
     * rules look only at the idiom and its uses.
     */
    private fun acc(idiom: String, vararg use: String) = IdiomAccData(idiom, "mean", "scene", "", use.toList())

    @Test
    fun accumulationRefusesADuplicateFiltersByUseAndRemovesPicks() {
        val model = IdiomAccViewModel()
        val saved = mutableListOf(acc("画龙点睛", "like"))
        // Adding an idiom already in the list leaves the list at one item and posts no addResult.
        model.addIdiom("画龙点睛", "m", "s", "", listOf("raw"), saved)
        assertEquals(1, saved.size)
        assertNull(model.addResult.value)
        // A new idiom is appended, and addResult carries the whole list as JSON in insertion
        // order.
        model.addIdiom("守株待兔", "m", "s", "", listOf("raw"), saved)
        assertEquals(listOf("画龙点睛", "守株待兔"),
            Gson().fromJson<List<IdiomAccData>>(model.addResult.value, object : TypeToken<List<IdiomAccData>>() {}.type).map { it.idiom })

        // Only saved idioms whose use list contains raw pass the filter; the first idiom has only
        // like.
        model.filterIdiomsByUseType(saved, "raw")
        assertEquals(listOf("守株待兔"), model.filteredIdioms.value!!.map { it.idiom })

        val list = mutableListOf(acc("a"), acc("b"), acc("c"), acc("d"))
        // Positions 1 and 3 are taken out of a, b, c, d, and removedItems then holds the remaining
        // a and c.
        model.removeIdiomsByPosition(list, mutableListOf(1, 3))
        assertEquals(listOf("a", "c"), model.removedItems.value!!.map { (it as IdiomAccData).idiom })
    }

    @Test
    fun aLearnedIdiomLeavesTheListAndIsRecordedOnce() {
        val kv = MmkvProvider.getMmkv(ApplicationProvider.getApplicationContext())
        val first = IdiomStoreData("画龙点睛")
        val learned = mutableListOf(first)
        val toLearn = mutableListOf(first, IdiomStoreData("守株待兔"))
        // Position 0 of toLearn is moved out; learned already holds that same object, so it is not
        // added a second time.
        IdiomLearnViewModel().moveLearnedIdiom(learned, toLearn, 0, kv)
        assertEquals(listOf("画龙点睛"), learned.map { it.name })
        assertEquals(listOf("守株待兔"), toLearn.map { it.name })
    }
}
