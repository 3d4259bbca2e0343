/*
 * Stores two idiom lists, a daily set and a review set, as Gson JSON strings under separate MMKV
 * keys. Each load parses the whole list and each save overwrites it entirely.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.DailyIdiomData
import unnamed.MmkvProvider
import unnamed.StringCodec

class DailyNewIdiomViewModel : ViewModel() {


    /**
     * A missing or blank entry yields a new empty mutable list instead of a parse attempt.
     */
    fun loadDailyIdioms(context: Context): MutableList<DailyIdiomData> {
        val mmkv = MmkvProvider.getMmkv(context)
        val json = mmkv.getString(
            StringCodec.decode(""),
            ""
        )
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<DailyIdiomData>>() {}.type)
        } else mutableListOf()
    }

    fun loadReviewIdioms(context: Context): MutableList<DailyIdiomData> {
        val mmkv = MmkvProvider.getMmkv(context)
        val json = mmkv.getString(
            StringCodec.decode(""),
            ""
        )
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<DailyIdiomData>>() {}.type)
        } else mutableListOf()
    }

    fun saveDailyIdioms(context: Context, list: List<DailyIdiomData>) {
        MmkvProvider.getMmkv(context)
            .putString(StringCodec.decode(""), Gson().toJson(list))
    }


    fun saveReviewIdioms(context: Context, list: List<DailyIdiomData>) {
        MmkvProvider.getMmkv(context)
            .putString(StringCodec.decode(""), Gson().toJson(list))
    }

    /**
     * Rather than deleting the keys, it loads, empties and re-saves both lists. This leaves empty
     * JSON arrays that later loads read back as empty lists.
     */
    fun clearIdioms(context: Context) {
        val dailyIdioms = loadDailyIdioms(context)
        val reviewIdioms = loadReviewIdioms(context)
        dailyIdioms.clear()
        reviewIdioms.clear()
        saveDailyIdioms(context, dailyIdioms)
        saveReviewIdioms(context, reviewIdioms)
    }


}
