/*
 * Stores learning-plan progress in an MMKV store opened through MmkvProvider for each call: a
 * running counter, a daily count with a maximum, a per-day marked flag and the plan list as Gson
 * JSON. savePlanStatus drives the daily state. It derives the next count from getDailyCount, which
 * drops to zero once the last saved day start is more than a day old, then writes the count, the
 * day's flag and the new day start. Apart from calendarDates, the ViewModel keeps no state of its
 * own.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.LearnPlanData
import unnamed.MmkvProvider
import unnamed.StringCodec

class LeanPlanViewmodel : ViewModel(){
    /**
     * Read-then-write: the new value is the stored count plus one, with a missing entry counting
     * as 0.
     */
    fun incrementCounter(context: Context) {
        val currentCount = getSavedCount(context)
        MmkvProvider.getMmkv(context)
            .putInt(StringCodec.encode(""), currentCount + 1)
    }

    fun getSavedCount(context: Context): Int {
        return MmkvProvider.getMmkv(context)
            .getInt(StringCodec.encode(""), 0)
    }

    fun getMaxCount(context: Context): Int {
        return MmkvProvider.getMmkv(context)
            .getInt(StringCodec.encode(""), 0)
    }

    // The count only holds while the last record is at most one day old
    fun getDailyCount(context: Context): Int {
        val lastTime = MmkvProvider.getMmkv(context)
            .getLong(StringCodec.encode(""), 0)
        val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
        // lastTime is a day start, so a save at yesterday's start gives a gap of exactly
        // 86,400,000 ms and the count is kept, while two days back gives 172,800,000 ms and the
        // count becomes 0.
        return if (lastTime == 0L || today - lastTime > 24 * 3600_000) {
            0
        } else {
            MmkvProvider.getMmkv(context)
                .getInt(StringCodec.encode(""), 0)
        }
    }

    fun isTodayMarked(context: Context): Boolean {
        val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
        return MmkvProvider.getMmkv(context)
            .getBoolean(StringCodec.encode("")+ today, false)
    }

    fun savePlanStatus(context: Context, isPlan: Boolean) {
        val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
        // Every call adds one, including a second call on the same day, since nothing checks
        // isTodayMarked first.
        val newCount = getDailyCount(context) + 1
        val maxCount = getMaxCount(context)
        // The stored maximum is overwritten only when the new count is strictly larger.
        if (newCount > maxCount) {
            MmkvProvider.getMmkv(context)
                .putInt(StringCodec.encode(""), newCount)
        }
        MmkvProvider.getMmkv(context)
            .putInt(StringCodec.encode(""), newCount)
        MmkvProvider.getMmkv(context)
            .putBoolean(StringCodec.encode("") + today, isPlan)
        // Recording the day start here is what the next getDailyCount compares against.
        MmkvProvider.getMmkv(context)
            .putLong(StringCodec.encode(""), today)
    }

    fun loadLearnPlans(context: Context): MutableList<LearnPlanData> {
        val json = MmkvProvider.getMmkv(context)
            .getString(StringCodec.encode(""), "") ?: ""

        // A missing or blank entry yields a fresh empty mutable list rather than going through
        // Gson.
        return if (json.isNotBlank()) {
            val type = object : TypeToken<List<LearnPlanData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }

    fun saveLearnPlans(context: Context, learnPlanList: List<LearnPlanData>) {
        val json = Gson().toJson(learnPlanList)
        MmkvProvider.getMmkv(context)
            .putString(StringCodec.encode(""), json)
    }

    /**
     * Held only in memory; none of the persisting methods read or write it.
     */
    var calendarDates: List<CalenderData.Date> = ArrayList() // 使用 var 并给予默认值



}
