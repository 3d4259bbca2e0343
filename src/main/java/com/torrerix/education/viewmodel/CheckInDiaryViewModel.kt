/*
 * Tracks a selected day for a check-in calendar and stores diary entries and check-in dates as
 * JSON. The selection is kept twice: selectedMillis is a plain field and selectedDate is LiveData
 * for observers, and both start at the start of the current day. Month navigation keeps the two in
 * step, while setSelectedMillis updates only the field. Each save method turns its collection into
 * JSON with Gson and writes it through MmkvProvider.DEFAULT under a key built by
 * StringCodec.encode. Each load method reads that key back and returns a new empty collection when
 * nothing is stored.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiary
import unnamed.MmkvProvider
import unnamed.StringCodec
import java.util.Calendar

/**
 * 签到日记 ViewModel
 */
class CheckInDiaryViewModel : ViewModel() {

    /**
     * Mirrors selectedDate so callers can read the day synchronously; init overwrites the 0L
     * default with today's day start.
     */
    private var selectedMillis = 0L
    val selectedDate = MutableLiveData(CalendarUtil.dayStartOf(System.currentTimeMillis()))

    init {
        selectedMillis = CalendarUtil.dayStartOf(System.currentTimeMillis())
    }

    /**
     * 获取选中日期（毫秒）
     */
    fun getSelectedMillis(): Long {
        // After setSelectedMillis this value may differ from selectedDate, because that setter
        // does not touch the LiveData.
        return selectedMillis

    }

    /**
     * 设置选中日期
     */
    fun setSelectedMillis(millis: Long) {
        // Observers of selectedDate are not notified.
        selectedMillis = millis
    }

    /**
     * 上一个月
     */
    fun moveToPreviousMonth() {
        val calendar = Calendar.getInstance()
        // Starts from the observed date, or from today's day start if the LiveData holds null.
        calendar.timeInMillis = selectedDate.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis())
        // Calendar.add clamps the day of month, so March 31 moves to February 28 or 29 rather than
        // spilling into March.
        calendar.add(Calendar.MONTH, -1)
        // LiveData requires this synchronous assignment on the main thread, so this method must be
        // called there.
        selectedDate.value = calendar.timeInMillis
        selectedMillis = selectedDate.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis())
        // Posts the same millis again, so observers may receive the value a second time on a later
        // main-thread pass.
        selectedDate.postValue(selectedMillis)
    }

    /**
     * 下一个月
     */
    fun moveToNextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDate.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis())
        // The same clamping applies here: January 31 becomes the last day of February.
        calendar.add(Calendar.MONTH, 1)
        selectedDate.value = calendar.timeInMillis
        selectedMillis = selectedDate.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis())
        selectedDate.postValue(selectedMillis)
    }

    /**
     * 计算某月的天数
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        // Expects month from 1 to 12, not Calendar's 0-based MONTH; any other value returns 0.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            // Gregorian leap rule: 2024 gives 29, 1900 gives 28 because it is divisible by 100 but
            // not by 400, and 2000 gives 29.
            2 -> if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    /**
     * 保存日志列表
     */
    fun saveDiaryEntries(context: Context, entries: List<CheckInDiary>) {
        val gson = Gson()
        val json = gson.toJson(entries)
        MmkvProvider.DEFAULT(context).putString(StringCodec.encode(""), json)
    }

    /**
     * 加载所有日志
     */
    fun loadDiaryEntries(context: Context): List<CheckInDiary> {
        val gson = Gson()
        val json = MmkvProvider.DEFAULT(context).getString(StringCodec.encode(""), "") ?: ""
        // Blank or missing text gives a new empty list; non-blank text that is not valid JSON
        // makes Gson throw instead.
        return if (json.isNotBlank()) {
            gson.fromJson(json, object : TypeToken<List<CheckInDiary>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * 保存日记条目列表
     */
    fun saveDiaries(context: Context, diaries: List<CheckInDiary>) {
        val gson = Gson()
        val json = gson.toJson(diaries)
        MmkvProvider.DEFAULT(context).putString(StringCodec.encode(""), json)
    }

    /**
     * 加载日记列表
     */
    fun loadDiaries(context: Context): List<CheckInDiary> {
        val gson = Gson()
        val json = MmkvProvider.DEFAULT(context).getString(StringCodec.encode(""), "") ?: ""
        return if (json.isNotBlank()) {
            gson.fromJson(json, object : TypeToken<MutableList<CheckInDiary>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * 保存签到日期记录
     */
    fun saveCheckInDates(context: Context, dates: Map<Long, CheckInDate>) {
        val gson = Gson()
        val json = gson.toJson(dates)
        // Gson writes the Long map keys as JSON property names, which are strings.
        MmkvProvider.DEFAULT(context).putString(StringCodec.encode(""), json)
    }

    /**
     * 加载签到日期数据
     */
    fun loadCheckInDates(context: Context): MutableMap<Long, CheckInDate> {
        val gson = Gson()
        val json = MmkvProvider.DEFAULT(context).getString(StringCodec.encode(""), "") ?: ""
        return if (json.isNotBlank()) {
            // The TypeToken makes Gson parse those string keys back into Long values.
            gson.fromJson(json, object : TypeToken<MutableMap<Long, CheckInDate>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

}
