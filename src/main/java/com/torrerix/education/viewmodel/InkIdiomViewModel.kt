/*
 * Keeps one integer flag per day in a map keyed by the DateUtils3 compact date and stores it in
 * MMKV as JSON. saveFlag reads the whole map, updates one day and writes it all back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DateUtils3
import unnamed.MmkvProvider
import unnamed.StringCodec

class InkIdiomViewModel : ViewModel() {

    fun loadCountMap(context: Context): MutableMap<String, Int> {
        val json = MmkvProvider.mmkv(context).getString(StringCodec.encode(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<HashMap<String, Int>>() {}.type)
        } else {
            mutableMapOf()
        }

    }

    fun saveFlag(context: Context, flag: Int) {
        val currentMap = loadCountMap(context)
        // A second call on the same day replaces that day's earlier flag.
        currentMap[DateUtils3.getTodayCompact()] = flag
        val json = Gson().toJson(currentMap)
        MmkvProvider.mmkv(context).putString(StringCodec.encode(""), json)
    }

}
