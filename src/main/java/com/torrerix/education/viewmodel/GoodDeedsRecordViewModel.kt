/*
 * Backs a habit record screen. It tracks the displayed date as observable midnight millis, with a
 * plain selectedMillis copy, and reads and writes two JSON lists in MMKV through Gson: habit names
 * and HobbyCheckData check-ins. rewindDay and advanceDay move that date by one calendar month.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.HobbyCheckData

import java.util.Calendar

import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * 好习惯记录页面的ViewModel。
 * 管理日期状态、习惯名称列表以及每日打卡状态。
 */
class GoodDeedsRecordViewModel : ViewModel() {
    /**
     * Both start at the start of today as given by CalendarUtil.dayStartOf. selectedMillis is a
     * plain field and has no observers.
     */
    val dateMillis = MutableLiveData<Long>(CalendarUtil.dayStartOf(System.currentTimeMillis()))
    var selectedMillis: Long = CalendarUtil.dayStartOf(System.currentTimeMillis())

    fun rewindDay(){
        val cal = Calendar.getInstance().apply {
            // A null LiveData value falls back to the start of today.
            timeInMillis = dateMillis.value?: CalendarUtil.dayStartOf(System.currentTimeMillis())
        }
        // Calendar.add rolls the year and clamps the day: going back one month from the 31st into
        // a 30-day month lands on the 30th.
        cal.add(Calendar.MONTH, -1)
        dateMillis.value = cal.timeInMillis
        selectedMillis =   dateMillis.value?: CalendarUtil.dayStartOf(System.currentTimeMillis())

        // The same value is also posted, so observers may be notified again once the main thread
        // handles the post.
        dateMillis.postValue(selectedMillis)
    }

    fun advanceDay(){
        val cal = Calendar.getInstance().apply {
            timeInMillis = dateMillis.value?: CalendarUtil.dayStartOf(System.currentTimeMillis())
        }
        // Moving forward past December advances the year.
        cal.add(Calendar.MONTH, 1)
        dateMillis.value  = cal.timeInMillis
        selectedMillis =   dateMillis.value?: CalendarUtil.dayStartOf(System.currentTimeMillis())

        dateMillis.postValue(selectedMillis)
    }

    /**
     * 从MMKV中加载好习惯名称列表。
     */
    fun loadNames(ctx: Context): MutableList<String> {
        val raw = MmkvProvider.getMmkv(ctx).getString(StringCodec.encode(""), "") ?: ""
        return if (raw.isNotBlank()) {
            val type = object : TypeToken<MutableList<String>>() {}.type
            Gson().fromJson(raw, type)
        } else {
            mutableListOf()
        }
    }

    fun daysInMonth(year: Int, month: Int): Int {
        // Gregorian rule: 2024 and 2000 are leap years and 1900 is not, so February gets 29, 29
        // and 28 days.
        val isLeap = (year % 4 == 0) && (year % 100 != 0 || year % 400 == 0)
        // month counts from 1 for January here, unlike Calendar.MONTH, which counts from 0.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11            -> 30
            2                      -> if (isLeap) 29 else 28
            else                   -> 0  // 无效月份返回 0
        }
    }

    /**
     * 从MMKV中加载每日打卡记录列表。
     */
    fun loadHobbyChecks(ctx: Context): MutableList<HobbyCheckData> {
        val raw = MmkvProvider.getMmkv(ctx).getString(StringCodec.encode(""), "") ?: ""
        return if (raw.isNotBlank()) {
            val type = object : TypeToken<MutableList<HobbyCheckData>>() {}.type
            Gson().fromJson(raw, type)
        } else {
            mutableListOf()
        }
    }

    /**
     * 将好习惯名称列表持久化到MMKV。
     */
    fun saveNames(ctx: Context, list: MutableList<String>) {
        val json = Gson().toJson(list)
        MmkvProvider.getMmkv(ctx).putString(StringCodec.encode(""), json)
    }

    /**
     * 将每日打卡记录列表持久化到MMKV。
     */
    fun saveHobbyChecks(ctx: Context, list: MutableList<HobbyCheckData>) {
        val json = Gson().toJson(list)
        MmkvProvider.getMmkv(ctx).putString(StringCodec.encode(""), json)
    }
}
