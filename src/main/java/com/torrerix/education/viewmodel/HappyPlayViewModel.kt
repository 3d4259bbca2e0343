/*
 * Stores a list of HappyPlayScoreView.countData entries as one JSON string in MMKV. Each change
 * method first reads the whole list through getCountDataList and edits it in memory. It then
 * serializes the list with Gson and overwrites the stored string. Every call is therefore a full
 * read-modify-write, and nothing is cached between calls.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.MmkvProvider
import unnamed.StringCodec

class HappyPlayViewModel: ViewModel() {

    /**
     * An out-of-range position throws IndexOutOfBoundsException before the write, so the stored
     * data stays unchanged.
     */
    fun removeCountDataAt(context:Context,position:Int) {
        val countDataList:MutableList<HappyPlayScoreView.countData> = getCountDataList(context)
        countDataList.removeAt(position)
        val countDataListJson = Gson().toJson(countDataList)
        MmkvProvider.getMmkv(context).putString(StringCodec.decode(""), countDataListJson)
    }

    fun addCountData(context:Context,countData:HappyPlayScoreView.countData){
        val countDataList:MutableList<HappyPlayScoreView.countData> = getCountDataList(context)
        // New entries go to index 0, so the stored list runs newest first; for example, adding C
        // to [A, B] stores [C, A, B].
        countDataList.add(0,countData)
        val countDataListJson = Gson().toJson(countDataList)
        MmkvProvider.getMmkv(context).putString(StringCodec.decode(""), countDataListJson)
    }

    fun getCountDataList(context:Context): MutableList<HappyPlayScoreView.countData> {
        // A missing key and a stored null both become blank, and a blank string yields an empty
        // mutable list without calling Gson.
        val countDataListString: String = MmkvProvider.getMmkv(context).getString(StringCodec.decode(""), "" ) ?:""
        val countDataList:MutableList<HappyPlayScoreView.countData> =  if(countDataListString.isNotBlank()){
            Gson().fromJson(countDataListString, object : TypeToken<MutableList<HappyPlayScoreView.countData>>() {}.type)}
        else mutableListOf<HappyPlayScoreView.countData>()
       return countDataList
    }

    /**
     * Calling removeAt and then add at the same index swaps the entry in place; an out-of-range
     * position throws before anything is written.
     */
    fun replaceCountDataAt(context:Context,countData:HappyPlayScoreView.countData,position:Int) {
        val countDataList:MutableList<HappyPlayScoreView.countData> = getCountDataList(context)
        countDataList.removeAt(position)
        countDataList.add(position,countData)
        val countDataListJson = Gson().toJson(countDataList)
        MmkvProvider.getMmkv(context).putString(StringCodec.decode(""), countDataListJson)
    }

}
