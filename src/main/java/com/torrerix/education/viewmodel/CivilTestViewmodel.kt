/*
 * Stores and restores question lists and reading positions for several question sets. Lists are
 * turned into JSON with Gson and written as strings, and positions are written as ints, all
 * through MmkvProvider.DEFAULT with keys from StringCodec.encode. Loaders return a new empty list
 * when the stored string is blank or absent. Position getters return 0 when nothing was saved, so
 * a first run starts at the first item. The ViewModel holds no state of its own; each call reopens
 * the store from the given Context.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.CivilQuestionData
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * Civil 测试题本 ViewModel
 */

class CivilTestViewmodel : ViewModel() {

    /**
     * 加载测试题数据
     */
    fun loadCivilQuestions(context: Context): MutableList<CivilQuestionData> {
        val gson = Gson()
        val json = MmkvProvider.DEFAULT(context).getString(StringCodec.encode(""), "") ?: ""
        // Blank text means nothing has been saved yet; non-blank text must be valid JSON for a
        // list of CivilQuestionData, or Gson throws.
        return if (json.isNotBlank()) {
            gson.fromJson(json, object : com.google.gson.reflect.TypeToken<MutableList<CivilQuestionData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * 保存测试题数据
     */
    fun saveCivilQuestions(context: Context, civilList: List<CivilQuestionData>) {
        val gson = Gson()
        val json = gson.toJson(civilList)
        // Replaces the stored string with the whole list; earlier entries are not merged in.
        MmkvProvider.DEFAULT(context).putString(StringCodec.encode(""), json)
    }

    /**
     * 保存 Civil 位置
     */
    fun saveCivilPosition(context: Context, position: Int) {
        // Stores the raw index with no range check, so callers must keep it within the list size.
        MmkvProvider.DEFAULT(context).putInt(StringCodec.encode(""), position)
    }

    /**
     * 获取 Civil 位置
     */
    fun getCivilPosition(context: Context): Int {
        // Returns 0 when no value has been stored.
        return MmkvProvider.DEFAULT(context).getInt(StringCodec.encode(""), 0)
    }

    /**
     * 保存数字位置
     */
    fun saveNumberPosition(context: Context, position: Int) {
        MmkvProvider.DEFAULT(context).putInt(StringCodec.encode(""), position)
    }

    /**
     * 保存上次位置
     */
    fun saveLastPosition(context: Context, position: Int) {
        MmkvProvider.DEFAULT(context).putInt(StringCodec.encode(""), position)
    }

    /**
     * 加载 Civil 数据
     */
    fun loadCivilList(context: Context): MutableList<CivilQuestionData> {
        val gson = Gson()
        val json = MmkvProvider.DEFAULT(context).getString(StringCodec.encode(""), "") ?: ""
        return if (json.isNotBlank()) {
            gson.fromJson(json, object : com.google.gson.reflect.TypeToken<MutableList<CivilQuestionData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * 获取数字位置
     */
    fun getNumberPosition(context: Context): Int {
        return MmkvProvider.DEFAULT(context).getInt(StringCodec.encode(""), 0)
    }

    /**
     * 获取政治位置
     */
    fun getPoliticsPosition(context: Context): Int {
        return MmkvProvider.DEFAULT(context).getInt(StringCodec.encode(""), 0)
    }

    /**
     * 加载数字题
     */
    fun loadNumberList(context: Context): MutableList<CivilQuestionData> {
        val gson = Gson()
        val json = MmkvProvider.DEFAULT(context).getString(StringCodec.encode(""), "") ?: ""
        return if (json.isNotBlank()) {
            gson.fromJson(json, object : com.google.gson.reflect.TypeToken<MutableList<CivilQuestionData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * 保存 Number 列表
     */
    fun saveNumberList(context: Context, numberList: MutableList<CivilQuestionData>) {
        val gson = Gson()
        val json = gson.toJson(numberList)
        // Serializes the entire list, so the cost of each save grows with the list's size.
        MmkvProvider.DEFAULT(context).putString(StringCodec.encode(""), json)
    }

    /**
     * 保存 Politics 列表
     */
    fun savePoliticsList(context: Context, politicsList: MutableList<CivilQuestionData>) {
        val gson = Gson()
        val json = gson.toJson(politicsList)
        MmkvProvider.DEFAULT(context).putString(StringCodec.encode(""), json)
    }

}
