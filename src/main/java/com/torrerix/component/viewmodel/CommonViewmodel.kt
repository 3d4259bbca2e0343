/*
 * Holds the plan page's parsed config in LiveData. Plan lists and quiz progress are serialized to
 * JSON with Gson and written to key-value storage from MmkvProvider.
 */
package com.torrerix.component.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.CommonTest
import com.torrerix.component.data.PlanConfigData

import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * 计划页的配置与计划列表存取
 */
class CommonViewmodel : ViewModel() {
    private val configData = MutableLiveData<PlanConfigData?>()

    fun getConfigData(): MutableLiveData<PlanConfigData?> = configData

    /**
     * 页面参数中的配置 JSON, 空或无法解析时为 null
     */
    fun loadConfig(content: String) {
        // Blank content, a parse exception and JSON that parses to null all yield null. Each call
        // sets a new value for observers.
        configData.value = try {
            if (content.isBlank()) null else Gson().fromJson(content, PlanConfigData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun savePlanList(planList: List<CalenderData.Plan>, context: Context) {
        // The whole list is written as one JSON string and replaces whatever was stored under that
        // key.
        MmkvProvider.getMmkv(context).putString(StringCodec.decode(""), Gson().toJson(planList))
    }

    /** 常识测验各模式的答题进度，与读取处同一个键 */
    fun saveCommonTestOfType1(commonTest: CommonTest, context: Context) = saveCommonTest(commonTest, context)

    fun saveCommonTestOfType2(commonTest: CommonTest, context: Context) = saveCommonTest(commonTest, context)

    fun saveCommonTestOfType3(commonTest: CommonTest, context: Context) = saveCommonTest(commonTest, context)

    /**
     * All three public quiz-save methods end here and write the same key. A save for one type
     * therefore replaces what another type stored.
     */
    private fun saveCommonTest(commonTest: CommonTest, context: Context) {
        MmkvProvider.getMmkv(context).putString(StringCodec.encode(""), Gson().toJson(commonTest))
    }
}
