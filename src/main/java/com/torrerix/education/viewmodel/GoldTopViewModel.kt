/*
 * Keeps GoldTopTimerData tasks as a JSON list in MMKV and hands out only those still current.
 * loadTasks parses the stored list, drops tasks whose end date falls before today and sorts the
 * rest by end date, earliest first. addTask and replaceTask both start from that filtered list,
 * edit it and write the whole list back, so every write also removes expired tasks from storage.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldTopTimerData

import java.util.Calendar

import unnamed.MmkvProvider
import unnamed.StringCodec

class GoldTopViewModel : ViewModel() {

    /**
     *  从 MMKV 拿出任务列表
     */
    fun loadTasks(ctx: Context): MutableList<GoldTopTimerData> {
        val json = MmkvProvider.getMmkv(ctx).getString(StringCodec.encode(""), "") ?: ""
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableList<GoldTopTimerData>>() {}.type
            val list: MutableList<GoldTopTimerData> = Gson().fromJson(json, type)
            // Today is cut to midnight so the filter compares whole days: a task ending today is
            // kept, and one that ended yesterday is dropped.
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE,      0)
                set(Calendar.SECOND,      0)
                set(Calendar.MILLISECOND, 0)
            }

            // 保留结束时间（当天 00:00）不在 today 之前的任务，然后排序
            list
                .filter { data ->
                    val endCal = Calendar.getInstance().apply {
                        set(data.endTime.year, data.endTime.monthOfYear, data.endTime.dayOfMonth)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE,      0)
                        set(Calendar.SECOND,      0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    // 只有当这一天的 00:00 不早于今天的 00:00，也就是 >= 才保留
                    !endCal.before(today)
                }
                .sortedWith { t1, t2 ->
                    val cal1 =
                        Calendar.getInstance().apply { set(t1.endTime.year, t1.endTime.monthOfYear, t1.endTime.dayOfMonth) }
                    val cal2 =
                        Calendar.getInstance().apply { set(t2.endTime.year, t2.endTime.monthOfYear, t2.endTime.dayOfMonth) }
                    when {
                        // The earlier end date sorts first.
                        cal1.timeInMillis < cal2.timeInMillis -> -1
                        cal1.timeInMillis > cal2.timeInMillis -> 1
                        else -> 0
                    }
                }
                .toMutableList()

        }  else {
            mutableListOf()
        }
    }

    /**
     * 把新的任务列表写回
     */
    fun replaceTask(ctx: Context,data: GoldTopTimerData,position: Int) {
        // position indexes the filtered, sorted list from loadTasks, not the raw stored one. A
        // value outside 0 until size throws IndexOutOfBoundsException.
        val list = loadTasks(ctx)
        list.removeAt(position)
        // The replacement is appended at the end, not put back at position. Its order is restored
        // by the sort on the next load.
        list.add(data)
        val json = Gson().toJson(list)
        MmkvProvider.getMmkv(ctx).putString(StringCodec.encode(""), json)
    }

    fun addTask(ctx: Context, data: GoldTopTimerData) {
        val list = loadTasks(ctx)
        list.add(data)
        val json = Gson().toJson(list)
        MmkvProvider.getMmkv(ctx).putString(StringCodec.encode(""), json)
    }
}
