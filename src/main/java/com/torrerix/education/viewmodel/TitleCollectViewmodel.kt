/*
 * Reads collected exam questions and consultation entries from MMKV storage as JSON and turns them
 * into display data. getCollectedQuestions parses a map from TitleType to question lists. The
 * quality and office getters filter that map down to the types in their own tables and pair each
 * type with the string stored for it there. Every call rereads and reparses storage, so nothing is
 * cached between calls.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import unnamed.MmkvProvider
import unnamed.StringCodec

class TitleCollectViewmodel : ViewModel() {
    /**
     * Only types that are keys here appear in the quality list, and the value becomes the second
     * TitleCollectData argument.
     */
    val qualityTitles = mutableMapOf(
        TitleType.QualityMiddle to StringCodec.encode(""),
        TitleType.QualityPrimary to StringCodec.encode(""),
        TitleType.QualityKindergarten to StringCodec.encode(""),
        TitleType.KnowledgePrimary to StringCodec.encode(""),
        TitleType.KnowledgeKindergarten to StringCodec.encode(""),
        TitleType.KnowledgeMiddle to StringCodec.encode("")
    )
    val officeTitles = mutableMapOf(
        TitleType.TextDocuments to StringCodec.encode(""),
        TitleType.Presentations to StringCodec.encode(""),
        TitleType.SpreadSheet to StringCodec.encode("")
    )

    fun getCollectedQuestions(context: Context): Map<TitleType, List<ExamQuestion>> {
        // A missing key returns the default empty string and the elvis operator covers a null, so
        // either case counts as nothing collected.
        val data = MmkvProvider.getMmkv(context).getString(StringCodec.encode(""), "") ?: ""
        return if (data.isBlank()) mutableMapOf() else Gson().fromJson(data, object : TypeToken<Map<TitleType, List<ExamQuestion>>>() {}.type)
    }

    fun getQualityCollectData(context: Context): List<TitleCollectData> {
        // The !! cannot fail, because the filter keeps only keys present in qualityTitles; result
        // order follows the parsed map.
        return getCollectedQuestions(context).filter { it.key in qualityTitles }.map { TitleCollectData(it.key, qualityTitles[it.key]!!) }
    }

    fun getOfficeCollectData(context: Context): List<TitleCollectData> {
        // Same as the quality getter, but checked against officeTitles.
        return getCollectedQuestions(context).filter { it.key in officeTitles }.map { TitleCollectData(it.key, officeTitles[it.key]!!) }
    }

    fun getConsultCollects(context: Context): List<ConsultData> {
        // Blank or missing data yields an empty list rather than a Gson parse.
        val data = MmkvProvider.getMmkv(context).getString(StringCodec.encode(""), "") ?: ""
        return if (data.isBlank()) mutableListOf() else Gson().fromJson(data, object : TypeToken<List<ConsultData>>() {}.type)
    }
}
