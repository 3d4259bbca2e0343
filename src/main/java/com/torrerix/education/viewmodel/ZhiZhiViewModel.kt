/*
 * Drives a month calendar. It keeps the selected day both as LiveData and as a plain field, and
 * moves it a month back or forward. It also lists the current month's days, each tagged with a
 * weekday label, and loads or saves a day-to-task map as JSON in MMKV. Both month moves read
 * selectedDate first and then write both copies. loadTasks and saveTasks use the same key
 * expression, so a save is what a later load reads.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.WeeksData
import java.util.Calendar
import unnamed.MmkvProvider
import unnamed.StringCodec

//月历组件计算
class ZhiZhiViewModel:ViewModel() {

    val selectedDate = MutableLiveData<Long>(CalendarUtil.dayStartOf(System.currentTimeMillis()))
    /**
     * Copy of selectedDate that both month moves refresh; goToPreviousMonth falls back to it when
     * selectedDate is null.
     */
    var selectedTime  =  CalendarUtil.dayStartOf(System.currentTimeMillis())

    fun goToPreviousMonth() {
        val currentCalendar = Calendar.getInstance().apply {
            timeInMillis = selectedDate.value?:selectedTime
        }
        // Calendar clamps the day to the new month's length, so March 31 stepped back becomes
        // February 28 or 29; the time of day is kept.
        currentCalendar.add(Calendar.MONTH, -1)
        selectedDate.value = currentCalendar.timeInMillis
        selectedTime = selectedDate.value?:CalendarUtil.dayStartOf(System.currentTimeMillis())
        // postValue queues the same value again, so observers can be notified a second time.
        selectedDate.postValue(selectedTime)
    }

    fun goToNextMonth() {
        val currentCalendar = Calendar.getInstance().apply {
            // Unlike goToPreviousMonth, the fallback here is today's start rather than
            // selectedTime.
            timeInMillis = selectedDate.value?:CalendarUtil.dayStartOf(System.currentTimeMillis())
        }
        currentCalendar.add(Calendar.MONTH, 1)
        selectedDate.value = currentCalendar.timeInMillis
        selectedTime = selectedDate.value?:CalendarUtil.dayStartOf(System.currentTimeMillis())

        selectedDate.postValue(selectedTime)
    }

    /**
     * 获取某月的天数
     * @param year  年
     * @param month 月
     */
    fun daysInMonth(year: Int, month: Int): Int {
        // month is 1-based (1 = January); anything outside 1 to 12 returns 0.
        when (month) {
            1, 3, 5, 7, 8, 10, 12 -> return 31
            4, 6, 9, 11 -> return 30
            2 -> {
                // Gregorian rule: 2024 gives 29, 1900 gives 28 (divisible by 100 but not by 400),
                // 2000 gives 29.
                return if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
                    29
                else
                    28
            }
            else -> return 0
        }
    }

    /**
     * Always builds from today's month, not from selectedDate, giving one WeeksData per day not
     * marked isGrey.
     */
    fun buildWeeks(): List<WeeksData>{

        val calendar = Calendar.getInstance().apply {
            timeInMillis = CalendarUtil.dayStartOf(System.currentTimeMillis())
        }
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is 0-based, so March gives 2 + 1 = 3.
        val month = calendar[Calendar.MONTH] + 1
        val days =  CalendarUtil.getMonthDates(year, month)
        val weeksList: MutableList<WeeksData> = mutableListOf()

        // 星期几 -> 显示文字
        val setList = mapOf(
            1 to StringCodec.encode(""),
            2 to StringCodec.encode(""),
            3 to StringCodec.encode(""),
            4 to StringCodec.encode(""),
            5 to StringCodec.encode(""),
            6 to StringCodec.encode(""),
            7 to StringCodec.encode("")
        )

        days.forEach{date->
            val day = date.day
            val isGrey = date.isGrey
            if(isGrey){
                return@forEach
            }
            val time = date.date
            val calendarWeek = Calendar.getInstance().apply {
                timeInMillis = time
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which matches the setList keys.
            val weekDay = calendarWeek[Calendar.DAY_OF_WEEK]
            val taskString = setList[weekDay]?:""

            // Every entry gets id 1.
            val data = WeeksData(day = day, date = time, taskStr = taskString, id = 1)
            weeksList.add(data)
        }
        return weeksList
    }

    fun loadTasks(context: Context): MutableMap<Long, MutableList<TaskData>> {
        val mmkv = MmkvProvider.getMmkv(context)
        val taskJson = mmkv.getString(StringCodec.encode(""), "")
        // Null or blank text yields a new empty map; otherwise the TypeToken lets Gson rebuild the
        // nested generic map.
        return if(!taskJson.isNullOrBlank()){
            val typeToken = object : com.google.gson.reflect.TypeToken<MutableMap<Long, MutableList<TaskData>>>() {}.type
            Gson().fromJson(taskJson,typeToken)
        }else{
            mutableMapOf()
        }
    }




    /**
     * Serialises the whole map and overwrites the stored string, so each save replaces all earlier
     * tasks.
     */
    fun saveTasks(context: Context, taskMap: Map<Long, MutableList<TaskData>>) {
        val taskJson = Gson().toJson(taskMap)
        val mmkv = MmkvProvider.getMmkv(context)
        mmkv.putString(StringCodec.encode(""), taskJson)
    }

}
