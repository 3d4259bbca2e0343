/*
 * Keeps a per-day map of emotion codes as Gson JSON in the store returned by
 * MmkvProvider.MMKVBuilderDefaultUser, and tracks a displayed month and a selected day for a
 * calendar screen. saveEmotionCode reads the whole map through loadEmotionMap, sets today's entry
 * and writes the whole map back. goToPreviousMonth and goToNextMonth move dateLiveData by one
 * month and copy the result into selectedDate, which the getter and setter also expose.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvProvider
import unnamed.StringCodec
import java.util.Calendar

class EmotionTestViewModel : ViewModel() {
    val dateLiveData = MutableLiveData<Long>(
        CalendarUtil.getDayStartTimeStamp(System.currentTimeMillis())
    )
    private var selectedDate = CalendarUtil.getDayStartTimeStamp(System.currentTimeMillis())

    fun saveEmotionCode(context: Context, code: Int) {
        val map = loadEmotionMap(context)
        // Keys are day-start timestamps, so every save within one day lands on the same key and a
        // later save overwrites an earlier one.
        val today = CalendarUtil.getDayStartTimeStamp(System.currentTimeMillis())
        map[today] = code
        val json = Gson().toJson(map)
        MmkvProvider.MMKVBuilderDefaultUser(context).putString(StringCodec.decode(""), json)
    }

    fun loadEmotionMap(context: Context): MutableMap<Long, Int> {
        val json = MmkvProvider.MMKVBuilderDefaultUser(context).getString(StringCodec.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            // Gson writes Long map keys as JSON strings; the TypeToken lets fromJson turn them
            // back into Long keys with Int values.
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    fun goToPreviousMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStartTimeStamp(System.currentTimeMillis())
        }
        // Calendar.add keeps the time of day and clamps the day of month when the target month is
        // shorter.
        calendar.add(Calendar.MONTH, -1)
        dateLiveData.value = calendar.timeInMillis
        selectedDate = dateLiveData.value ?: CalendarUtil.getDayStartTimeStamp(System.currentTimeMillis())
        dateLiveData.postValue(selectedDate)
    }

    fun goToNextMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStartTimeStamp(System.currentTimeMillis())
        }
        calendar.add(Calendar.MONTH, 1)
        dateLiveData.value = calendar.timeInMillis
        selectedDate = dateLiveData.value ?: CalendarUtil.getDayStartTimeStamp(System.currentTimeMillis())
        dateLiveData.postValue(selectedDate)
    }

    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            // && binds tighter than ||, so a year is leap when divisible by 4 but not by 100, or
            // divisible by 400; a year divisible by 100 but not 400 gets 28, and any month outside
            // 1 to 12 gets 0.
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    fun getSelectedDate(): Long = selectedDate

    fun setSelectedDate(date: Long) {
        selectedDate = date
    }
}
