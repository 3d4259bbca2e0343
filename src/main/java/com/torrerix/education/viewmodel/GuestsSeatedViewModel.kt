/*
 * Loads and saves the banquet Event list as one JSON string in MMKV, under a key from StringCodec,
 * converting with Gson. An absent or blank entry loads as an empty mutable list, and each save
 * overwrites the whole stored list.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.Event

import unnamed.MmkvProvider
import unnamed.StringCodec

class GuestsSeatedViewModel : ViewModel() {
    /**
     * 从MMKV加载所有宴会事件数据。
     */
    fun loadEvents(ctx: Context): MutableList<Event> {
        val raw = MmkvProvider.getMmkv(ctx).getString(StringCodec.encode(""), "") ?: ""
        return if (raw.isNotBlank()) {
            val type = object : TypeToken<MutableList<Event>>() {}.type
            Gson().fromJson(raw, type)
        } else mutableListOf()
    }

    /**
     * 将宴会事件数据保存到MMKV。
     */
    fun saveEvents(ctx: Context, list: MutableList<Event>) {
        val json = Gson().toJson(list)
        MmkvProvider.getMmkv(ctx).putString(StringCodec.encode("") ,json)
    }
}
