/*
 * Stores two collections in MMKV as Gson JSON: a word list and a map from Long to Int. Each load
 * reads one string and returns a new empty mutable collection when it is blank. Otherwise the
 * string is parsed through a TypeToken so the generic element types survive. Each save serializes
 * the whole collection and overwrites the stored string.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvProvider
import unnamed.StringCodec

class StepGreatViewModel : ViewModel() {


    private val gson = Gson()

    fun loadWordList(context: Context): MutableList<String> {
        val mmkv = MmkvProvider.getMmkv(context)
        val raw = mmkv.getString(StringCodec.encode(""), "") ?: ""
        return if (raw.isNotBlank()) {
            gson.fromJson(raw, object : TypeToken<MutableList<String>>() {}.type)
        } else mutableListOf()
    }

    fun saveWordList(context: Context, words: List<String>) {
        val json = gson.toJson(words)
        MmkvProvider.getMmkv(context).putString(StringCodec.encode(""), json)
    }


    /**
     * JSON object keys are strings; the Long key type in the TypeToken makes Gson parse them back,
     * so {"3":2} becomes 3L to 2.
     */
    fun loadProgressMap(context: Context): MutableMap<Long, Int> {
        val mmkv = MmkvProvider.getMmkv(context)
        val raw = mmkv.getString(StringCodec.encode(""), "") ?: ""
        return if (raw.isNotBlank()) {
            Gson().fromJson(raw, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        } else mutableMapOf()
    }

    fun saveProgressMap(context: Context, progressMap: Map<Long, Int>) {
        val json = gson.toJson(progressMap)
        MmkvProvider.getMmkv(context).putString(StringCodec.encode(""), json)
    }

}
