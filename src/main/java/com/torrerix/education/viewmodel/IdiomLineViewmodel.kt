/*
 * Holds the state of a matching exercise that links entries in a left column to entries in a right
 * column, and stores that state as JSON. Selections are kept as pairs of left and right indices.
 * reset clears only the current attempt, save writes every list and selection field except
 * firstLoad as one Gson JSON string to MMKV, and load reads it back into the same fields.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomLineViewmodelData
import unnamed.MmkvProvider
import unnamed.StringCodec

class IdiomLineViewmodel : ViewModel() {

    /* 词组集合 */
    var idiomList = mutableListOf<String>()

    /**左边词组集合*/
    var idiomLeftList = mutableListOf<String>()

    /**右边词组集合*/
    var idiomRightList = mutableListOf<String>()

    /**
     * Saved and restored as idiomTotalList, and reset leaves it untouched.
     */
    var totalList = mutableListOf<String>()

    /** 已选中的连线列表， Pair first: 左侧实际索引，Pair second:右侧实际索引 */
    var selectList = mutableListOf<Pair<Int, Int>>()

    /** 已完成连线列表 */
    var totalSelectList = mutableListOf<Pair<Int, Int>>()

    /** 当前选中的词条,左右词条 Index */
    var selectPair = Pair(-1, -1)

    /** 当前开始词条 Position */
    var startPosition = Pair(0f, 0f)

    /** 当前结束词条 Position */
    var endPosition = Pair(0f, 0f)

    /** 当前开始词条 */
    var startText = ""

    /** 当前结束词条 */
    var endText = ""

    /**第一次加载,是否结束,默认true*/
    var firstLoad = true

    /**
     * Clears the current drag texts, positions, selection, both columns and selectList. idiomList,
     * totalList, totalSelectList and firstLoad keep their values, so finished links survive a
     * reset.
     */
    fun reset() {
        startText = ""
        endText = ""
        selectPair = Pair(-1, -1)
        startPosition = Pair(0f, 0f)
        endPosition = Pair(0f, 0f)

        idiomLeftList.clear()
        idiomRightList.clear()
        selectList.clear()
    }

    /**
     * Builds one snapshot of the fields and stores it as a single JSON string, so a later save
     * replaces the whole earlier snapshot.
     */
    fun save(context: Context) {
        val data = IdiomLineViewmodelData(
            idiomList = idiomList,
            idiomTotalList = totalList,
            idiomLeftList = idiomLeftList,
            idiomRightList = idiomRightList,
            selectPair = selectPair,
            startPosition = startPosition,
            endPosition = endPosition,
            startText = startText,
            endText = endText,
            selectList = selectList,
            totalSelectList = totalSelectList
        )
        MmkvProvider.mmkv(context).putString(StringCodec.encode(""), Gson().toJson(data))
    }

    fun load(context: Context) {
        val json = MmkvProvider.mmkv(context).getString(StringCodec.encode(""), "") ?: ""
        // A blank or missing value leaves every field as it is. firstLoad is never restored, so it
        // keeps its in-memory value.
        if (json.isNotBlank()) {
            val data = Gson().fromJson(json, IdiomLineViewmodelData::class.java)
            // An empty stored list is swapped for a new empty list, so the field ends up empty
            // either way.
            idiomList = data.idiomList.ifEmpty { mutableListOf() }
            totalList = data.idiomTotalList.ifEmpty { mutableListOf() }
            idiomLeftList = data.idiomLeftList.ifEmpty { mutableListOf() }
            idiomRightList = data.idiomRightList.ifEmpty { mutableListOf() }
            selectPair = data.selectPair
            startPosition = data.startPosition
            endPosition = data.endPosition
            startText = data.startText
            endText = data.endText
            selectList = data.selectList.ifEmpty { mutableListOf() }
            totalSelectList = data.totalSelectList.ifEmpty { mutableListOf() }
        }
    }
}
