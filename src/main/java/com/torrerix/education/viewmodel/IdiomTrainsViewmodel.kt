/*
 * Holds the progress of an idiom training exercise: a list of idioms split into characters, a
 * random list, the current position and texts, a horizontal start coordinate and two index lists.
 * save writes these fields to MMKV as Gson JSON, and load copies them back. reset clears the
 * progress but keeps idiomList and randomList.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomTrainsViewmodelData
import unnamed.MmkvProvider
import unnamed.StringCodec

class IdiomTrainsViewmodel : ViewModel() {

    /**
     * Starts as one empty inner list, not an empty outer list, so its size is 1 before any data
     * arrives.
     */
    var idiomList = mutableListOf<MutableList<String>>(mutableListOf())
    var randomList = mutableListOf<String>()

    var currentIndex = 0
    var currentTextIndex = 0
    var currentText = ""
    var correctText = ""
    var startX = 0f
    var indexList = mutableListOf<Int>()
    var totalList = mutableListOf<Int>()

    /**
     * The two index lists are replaced with new objects rather than cleared. Any code still
     * holding the old lists keeps their contents.
     */
    fun reset() {
        currentIndex = 0
        currentTextIndex = 0
        currentText = ""
        correctText = ""
        startX = 0f
        indexList = mutableListOf()
        totalList = mutableListOf()
    }

    fun save(context: Context) {
        val data = IdiomTrainsViewmodelData(
            idiomList = idiomList,
            randomList = randomList,
            currentIndex = currentIndex,
            currentTextIndex = currentTextIndex,
            currentText = currentText,
            correctText = correctText,
            startX = startX,
            indexList = indexList,
            totalList = totalList
        )
        MmkvProvider.mmkv(context).putString(StringCodec.encode(""), Gson().toJson(data))
    }

    fun load(context: Context) {
        val json = MmkvProvider.mmkv(context).getString(StringCodec.encode(""), "") ?: ""
        // A blank or missing value leaves the current state unchanged.
        if (json.isNotBlank()) {
            val data = Gson().fromJson(json, IdiomTrainsViewmodelData::class.java)
            idiomList = data.idiomList.ifEmpty { mutableListOf() }
            randomList = data.randomList.ifEmpty { mutableListOf() }
            currentIndex = data.currentIndex
            currentTextIndex = data.currentTextIndex
            currentText = data.currentText
            correctText = data.correctText
            startX = data.startX
            // Unlike the lists above, indexList and totalList are assigned without the ifEmpty
            // step.
            indexList = data.indexList
            totalList = data.totalList
        }
    }
}
