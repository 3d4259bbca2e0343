/*
 * Stores a list of GoldGeniusTextData as one JSON string in MMKV, under a key produced by
 * StringCodec. loadTexts parses that string back with Gson, while saveTexts stores text that the
 * caller has already serialized.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldGeniusTextData

import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * 用于读取和保存文本列表的ViewModel。
 */
class GoldGeniusTextViewModel : ViewModel() {
    /**
     * 从MMKV中加载所有文本数据。
     */
    fun loadTexts(ctx: Context): List<GoldGeniusTextData> {
        val json = MmkvProvider.getMmkv(ctx)
            .getString(StringCodec.encode(""), "") ?: ""
        // An absent or blank entry yields an empty mutable list and is never parsed.
        return if (json.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // GoldGeniusTextData objects rather than maps.
            val type = object : TypeToken<MutableList<GoldGeniusTextData>>() {}.type
            Gson().fromJson<MutableList<GoldGeniusTextData>>(json, type)
        } else {
            mutableListOf()
        }
    }

    /**
     * 将文本列表保存到MMKV中。
     */
    fun saveTexts(ctx: Context, listStr: String) {
        MmkvProvider.getMmkv(ctx)
            .putString(StringCodec.encode("") ,listStr)
    }
}
