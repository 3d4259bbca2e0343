/*
 * Requests one page of records for a data code on the IO dispatcher. Each record's item is parsed
 * into a caller-given class, and the resulting list is posted to a caller-given LiveData. The
 * three getters return the same LiveData, and the three load methods all go through loadList.
 * Nothing is posted when the HTTP code is outside 200 to 299, when the body lacks records, or when
 * parsing throws a JsonParseException.
 */
package com.torrerix.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.relax.game.utils.net.GameNetSdk
import com.torrerix.component.data.SplitResponseData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.PageRouter
import unnamed.StringCodec

/**
 * 按 dataCode 分页拉取服务端数据, 每条记录解析成给定类型后投递到 LiveData。
 */
class JsonViewModel : ViewModel() {
    private val result = MutableLiveData<List<Any>>()

    fun getResult(): MutableLiveData<List<Any>> = result

    fun listLiveData(): MutableLiveData<List<Any>> = result

    fun getJsonDataList(): MutableLiveData<List<Any>> = result

    /**
     * 拉取一页记录, 解析成 [clazz] 后投递到 [liveData]; 请求失败时不投递。
     */
    fun <T> loadList(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        val target = liveData as MutableLiveData<List<T>>
        viewModelScope.launch(Dispatchers.IO) {
            // The URL path and the three parameter keys come from StringCodec. The values are the
            // data code, page number and page size in that order.
            val url = PageRouter.getDefaultScheme() + StringCodec.encode("")

            val param = JSONObject()
            param.put(StringCodec.encode(""), dataCode)
            param.put(StringCodec.encode(""), pageNum)
            param.put(StringCodec.encode(""), pageSize)

            GameNetSdk.postJson(url, param, object : GameNetSdk.NetEventCallBack {
                override fun onFailure(result: GameNetSdk.Result) {
                }

                override fun onSuccess(result: GameNetSdk.Result) {
                    if (result.httpCode !in 200..299) return
                    try {
                        // A missing body, data or records field returns without posting.
                        val records = Gson().fromJson(result.body, SplitResponseData::class.java)?.data?.records ?: return
                        // postValue works from any thread, so the callback's thread does not
                        // matter. Items that parse to null are dropped by mapNotNull, so the list
                        // can be shorter than the page.
                        target.postValue(records.mapNotNull { Gson().fromJson(it.dataItem, clazz) })
                    } catch (e: JsonParseException) {
                    }
                }
            })
        }
    }

    fun <T> requestList(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<*>) =
        loadList(dataCode, pageNum, pageSize, clazz, liveData)

    fun <T> requestJsonData(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<*>) =
        loadList(dataCode, pageNum, pageSize, clazz, liveData)
}
