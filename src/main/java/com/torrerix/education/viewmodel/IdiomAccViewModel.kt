/*
 * Edits idiom-accumulation lists in memory and publishes the results through LiveData. Callers
 * pass in the list to change, and each method mutates that same list object. The add, update,
 * remove and delete-by-type methods then post the list's Gson JSON, while position removal and
 * filtering post a list instead. Values are set with setValue, so calls must come from the main
 * thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.education.data.IdiomAccData
import unnamed.StringCodec

class IdiomAccViewModel : ViewModel() {
    /**
     * Each MutableLiveData field is paired with a read-only LiveData view of the same object for
     * observers.
     */
    val addResult = MutableLiveData<String>()
    val addResultLive: LiveData<String> = addResult

    val removeResult = MutableLiveData<String>()
    val removeResultLive: LiveData<String> = removeResult

    val updateResult = MutableLiveData<String>()
    val updateResultLive: LiveData<String> = updateResult

    val filteredIdioms = MutableLiveData<MutableList<IdiomAccData>>()
    val filteredIdiomsLive : LiveData<MutableList<IdiomAccData>> = filteredIdioms

    val removedItems = MutableLiveData<MutableList<*>>()

    val deleteResult = MutableLiveData<String>()
    val deleteResultLive: LiveData<String> = deleteResult
    fun deleteAllDataByType(idiomList: MutableList<IdiomAccData>, wordsType: List<String>) {
            // Removes every entry that shares at least one useType with wordsType; an empty
            // wordsType removes nothing.
            idiomList.removeAll { it.useType.any { type -> type in wordsType } }
            deleteResult.value = Gson().toJson(idiomList)
    }

    fun updateIdiom(
        idiom: String, mean: String, scene: String, apperception: String,
        useType: List<String>, beSavedIdiomAccList: MutableList<IdiomAccData>,
        position: Int
    ) {
        // Replaces the element at position; an out-of-range position throws, and no JSON is
        // posted.
        beSavedIdiomAccList[position] =
            IdiomAccData(idiom, mean, scene, apperception, useType)
        val updatedJson = Gson().toJson(beSavedIdiomAccList)
        updateResult.value = updatedJson
    }

    fun <T> removeIdiomsByPosition(idiomList: MutableList<T>, positionList: MutableList<Int>) {
        try {
            // Sorting positions from high to low keeps the lower indices valid while removing; for
            // example, removing [1, 3] from [a, b, c, d] removes d, then b, leaving [a, c].
            // Out-of-range positions are skipped, and the caller's positionList is reordered as
            // well.
            positionList.apply { sortDescending() }
            positionList.forEach {
                if (it in 0 until idiomList.size) {
                    idiomList.removeAt(it)
                }
            }
            // Posts a copy, so later edits to idiomList do not change the posted value.
            removedItems.value = idiomList.toMutableList()
        } catch (e: Exception) {
            // Any exception posts an empty list rather than the partly edited one.
            removedItems.value = mutableListOf<Any>()
        }
    }
    fun getRemovedItems(): LiveData<MutableList<*>> {
        return removedItems
    }

    fun addIdiom(
        idiom: String, mean: String, scene: String, apperception: String,
        useType: List<String>, beSavedIdiomAccList: MutableList<IdiomAccData>
    ) {
        // Duplicates are judged by idiom text alone; a repeat shows a toast and leaves both the
        // list and addResult untouched.
        if (beSavedIdiomAccList.any { it.idiom == idiom }) {
            ToastUtils.showShort(StringCodec.decode(""))
        } else {
            beSavedIdiomAccList.add(IdiomAccData(idiom, mean, scene, apperception, useType))
            val updatedJson = Gson().toJson(beSavedIdiomAccList)
            addResult.value = updatedJson
        }
    }

    fun removeIdiomAt(position: Int, beSavedCountDownList: MutableList<IdiomAccData>) {
        beSavedCountDownList.removeAt(position)
        val updatedJson = Gson().toJson(beSavedCountDownList)
        removeResult.value = updatedJson
    }

    fun filterIdiomsByUseType(
        idiomList: MutableList<IdiomAccData>,
        filterWords: String
    ) {
        // Keeps entries whose useType contains filterWords exactly; the check below posts the
        // unfiltered list instead when filterWords equals the decoded value.
        val tempList = idiomList
            .filter { it.useType.contains(filterWords) }
            .toMutableList()
        if (filterWords == StringCodec.decode("")) {
            // Posts the caller's own list object, not a copy.
            filteredIdioms.value = idiomList
        } else {
            filteredIdioms.value = tempList
        }
    }


}
