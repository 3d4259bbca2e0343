/*
 * Holds today's date, a browsable month position and per-day drink counts. moveToPreviousMonth and
 * moveToNextMonth shift currentDateLiveData by one calendar month and copy the result into
 * currentTime. Drink counts are stored in MMKV as one Gson JSON map keyed by date millis. Each
 * save reads the whole map, changes one entry and writes the whole map back.
 */
package com.torrerix.component.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil

import java.util.Calendar

import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * 记录喝水和当前日期
 */
class WalkEasilyDrinkViewModel: ViewModel() {
    // 设置默认日期为今天
    val todayLiveData = MutableLiveData(CalendarUtil.dayStartOf(System.currentTimeMillis()))
    // 设置默认日期为今天
    val currentDateLiveData = MutableLiveData(CalendarUtil.dayStartOf(System.currentTimeMillis()))
    /**
     * A plain copy of the month position for callers that read it directly instead of observing.
     */
    var currentTime: Long = CalendarUtil.dayStartOf(System.currentTimeMillis())

    fun moveToPreviousMonth() {
        // Falls back to the start of today when the LiveData holds no value.
        val calendar = Calendar.getInstance().apply { timeInMillis = currentDateLiveData.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis()) }
        // 退回上个月(日子超过上月天数时落在上月最后一天)
        calendar.add(Calendar.MONTH, -1)
        // setValue updates synchronously and, per LiveData, must run on the main thread; the same
        // millis are then also queued with postValue.
        currentDateLiveData.value = calendar.timeInMillis
        currentTime = currentDateLiveData.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis())
        currentDateLiveData.postValue(currentTime)
    }

    /**
     * month is 1-based here, unlike Calendar.MONTH. February gives 28 for 1900, which is divisible
     * by 100 but not 400, and 29 for 2000. Any month outside 1 to 12 returns 0.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            else -> 0
        }
    }

    fun moveToNextMonth() {
        val calendar = Calendar.getInstance().apply { timeInMillis = currentDateLiveData.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis()) }
        // 进到下个月(日子超过下月天数时落在下月最后一天)
        calendar.add(Calendar.MONTH, 1)
        currentDateLiveData.value = calendar.timeInMillis
        currentTime = currentDateLiveData.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis())
        currentDateLiveData.postValue(currentTime)
    }


    /**
     * Returns a new empty map when nothing is stored. Otherwise Gson turns the JSON object's
     * string keys back into Long through the TypeToken.
     */
    fun getDrinkRecords(context: Context): MutableMap<Long, Int> {
        val mmkv = MmkvProvider.getMmkv(context)
        val json = mmkv.getString(StringCodec.encode(""), "") ?: ""
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableMap<Long, Int>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * Saving a count for a date that already has one replaces the earlier count, and all other
     * dates are written back unchanged.
     */
    fun saveDrinkRecord(haveDrink: Int, context: Context, date: Long) {
        val records = getDrinkRecords(context)
        records[date] = haveDrink
        val json = Gson().toJson(records)
        val mmkv = MmkvProvider.getMmkv(context)
        mmkv.putString(StringCodec.encode(""), json)
    }
}
