/*
 * Persists a map of Long to Long as a single Gson JSON string in MMKV and reads it back. A blank
 * entry reads back as an empty map, and each save replaces the whole map.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvProvider
import unnamed.StringCodec

class RhythmPracticeViewModel : ViewModel() {

    fun loadRecords(context: Context): Map<Long, Long> {
        val json = MmkvProvider.getMmkv(context)
            .getString(StringCodec.encode(""), "") ?: ""

        return if (json.isNotBlank()) {
            val type = object : TypeToken<Map<Long, Long>>() {}.type
            // JSON object keys are strings, so the TypeToken is what lets Gson turn them back into
            // Long keys on load.
            Gson().fromJson(json, type)
        } else mutableMapOf()
    }

    fun saveRecords(context: Context, map: Map<Long, Long>) {
        val json = Gson().toJson(map)
        MmkvProvider.getMmkv(context)
            .putString(StringCodec.encode(""), json)
    }
}
