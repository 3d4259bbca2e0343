/*
 * Keeps a history of music-sheet entries in MMKV as one JSON array under MUSIC_SHEET_CACHE_KEY.
 * saveMusicSheet reloads the stored list, inserts the new entry at the front and writes the whole
 * list back, so loadMusicSheets returns the newest first.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData
import unnamed.MmkvProvider
import unnamed.StringCodec

class StepMusicSheetViewModel: ViewModel() {


    companion object {
        private val MUSIC_SHEET_KEY = StringCodec.encode("")
        private val MUSIC_SHEET_CACHE_KEY = StringCodec.encode("")

    }
    /**
     * A missing or blank string yields an empty mutable list, so saveMusicSheet can always insert
     * into the result.
     */
    fun loadMusicSheets(context: Context): MutableList<StepMusicSheetData> {
        val mmkv = MmkvProvider.getMmkv(context)
        val json = mmkv.getString(MUSIC_SHEET_CACHE_KEY, "") ?: ""
        val gson = Gson()
        return if (json.isNotBlank()) {
            gson.fromJson(json, object : TypeToken<MutableList<StepMusicSheetData>>() {}.type)
        } else mutableListOf()
    }

    fun saveMusicSheet(context: Context, data: StepMusicSheetData) {
        val mmkv = MmkvProvider.getMmkv(context)
        val gson = Gson()
        val currentList = loadMusicSheets(context)
        // Inserting at index 0 puts the newest sheet first; saving A then B stores [B, A].
        currentList.add(0, data)
        val json = gson.toJson(currentList)
        mmkv.putString(MUSIC_SHEET_CACHE_KEY, json)
    }
}
