/*
 * Loads and saves the planning-note list as one Gson JSON string in MMKV. A blank or missing entry
 * reads back as a new empty mutable list. Saving replaces the whole stored list.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.PlanNoteBookData
import unnamed.MmkvProvider
import unnamed.StringCodec

class PlanningNoteViewModel : ViewModel() {
    fun loadNotes(context: Context): MutableList<PlanNoteBookData> {
        val json = MmkvProvider.getMmkv(context)
            .getString(StringCodec.encode(""), "") ?: ""

        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableList<PlanNoteBookData>>() {}.type
            // The TypeToken keeps the generic element type, so Gson builds PlanNoteBookData
            // objects rather than untyped maps.
            Gson().fromJson(json, type)
        } else mutableListOf()
    }

    fun saveNotes(context: Context, data: List<PlanNoteBookData>) {
        val json = Gson().toJson(data)
        MmkvProvider.getMmkv(context)
            .putString(StringCodec.encode(""), json)
    }
}
