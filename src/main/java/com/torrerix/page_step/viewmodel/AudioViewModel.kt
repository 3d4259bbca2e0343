/*
 * Fetches one page of records from a network endpoint on the IO dispatcher and posts them, each
 * decoded into a caller-given type, to a caller-given LiveData. The request body is a JSON object
 * holding the data code, page number and page size. The response is parsed as SplitResponseData,
 * and each record's dataItem is parsed again with Gson into clazz. Every failure path posts null:
 * a non-2xx code, an SDK failure, missing records or a JSON parse error. Observers must therefore
 * read null as "no data", not as an empty list.
 */
package com.torrerix.page_step.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torrerix.component.data.SplitResponseData
import com.torrerix.page_step.data.AudioNetData
import com.relax.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PageRouter
import unnamed.StringCodec

class AudioViewModel : ViewModel() {
    /**
     * Default target for audio pages; requestSplitData posts to whichever LiveData it is given,
     * not necessarily this one.
     */
    val records = MutableLiveData<List<AudioNetData>>()

    fun <T> requestSplitData(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>) {
        viewModelScope.launch(Dispatchers.IO) {
            val schemeDomain = PageRouter.getDefaultScheme() + StringCodec.encode("")
            val json = JSONObject()
            json.put(StringCodec.encode(""), dataCode)
            json.put(StringCodec.encode(""), pageNum)
            json.put(StringCodec.encode(""), pageSize)
            // postValue is used in every branch because it may be called from any thread, not just
            // the main one.
            GameNetSdk.request(schemeDomain, json, object : GameNetSdk.Callback {
                override fun onSuccess(response: GameNetSdk.Response) {
                    val code = response.code
                    // Only 2xx responses carry usable records
                    if (code !in 200..299) {
                        liveData.postValue(null)
                        return
                    }
                    try {
                        val resp = Gson().fromJson(response.body, SplitResponseData::class.java)
                        val records = resp.data?.records
                        if (records == null) {
                            liveData.postValue(null)
                        } else {
                            val list = mutableListOf<T>()
                            records.forEach {
                                val item = Gson().fromJson(it.dataItem, clazz)
                                // Items that Gson decodes to null are dropped, so the posted list
                                // can be shorter than records: 10 records with 2 null dataItems
                                // post 8 items.
                                if (item != null) list.add(item)
                            }
                            liveData.postValue(list)
                        }
                    } catch (e: JsonParseException) {
                        liveData.postValue(null)
                    }
                }
                override fun onFailure(response: GameNetSdk.Response) {
                    liveData.postValue(null)
                }
            })
        }
    }
}
