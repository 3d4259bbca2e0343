/*
 * Moves idioms from a to-learn list to a learned list, saves both lists to MMKV as JSON, and
 * notifies other components with local broadcasts. moveLearnedIdiom updates learnListLive after
 * saving. updateLastTime turns a timestamp into a Boolean flag through DateTimeUtil. The two
 * broadcast methods send intents within the app process through LocalBroadcastManager.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import unnamed.StringCodec

class IdiomLearnViewModel: ViewModel() {

        private val statusText = MutableLiveData<String>()
        private val hintText = MutableLiveData<String>()
        private val lastTimeFlag = MutableLiveData<Boolean>()
        val lastTimeFlagLive:LiveData<Boolean> = lastTimeFlag
        private val learnList = MutableLiveData<List<IdiomStoreData>>()
        val learnListLive:LiveData<List<IdiomStoreData>> = learnList

        fun moveLearnedIdiom(
            haveBeenLearnList: MutableList<IdiomStoreData>,
            learnIdiomList: MutableList<IdiomStoreData>,
            itemPosition: Int,
            kvUtil: MMKV
        ) {
            // contains relies on equals, so an already learned entry is not added twice, yet it is
            // still removed from the to-learn list below.
            if (!haveBeenLearnList.contains(learnIdiomList[itemPosition])) {
                haveBeenLearnList.add(learnIdiomList[itemPosition])
            }
            // itemPosition must lie within learnIdiomList; otherwise the indexing above throws
            // before either list changes.
            learnIdiomList.removeAt(itemPosition)
            kvUtil.putString(StringCodec.decode(""), Gson().toJson(learnIdiomList))
            kvUtil.putString(StringCodec.decode(""), Gson().toJson(haveBeenLearnList))
            // Posts the same list object that was just modified.
            learnList.value = learnIdiomList
        }

        fun sendRefreshBroadcast(context: Context) {
            val localIntent = Intent(StringCodec.decode(""))
            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
        }

        fun updateLastTime(lastTime: Long) {
            lastTimeFlag.value = DateTimeUtil.checkLastTime(lastTime)
        }


    fun broadcastLearnList(context:Context,learnIdiomList:List<IdiomStoreData>){
        // The list is sent as JSON in an intent extra, so receivers must parse it back with Gson
        // into the same element type.
        val learnedJson = Gson().toJson(learnIdiomList)
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(StringCodec.decode("")).apply { putExtra(StringCodec.decode(""), learnedJson) })
    }


}
