/*
 * Holds a displayed date and a selected date for a plan screen, and stores plans per day as Gson
 * JSON in the store from MmkvProvider.MMKVBuilderDefaultUser. addPlan reads the whole map via
 * loadPlanMap, appends to the list for the given date and writes the whole map back. savePlanMap
 * replaces the stored JSON with whatever map it is given.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExcellencePlanData
import unnamed.MmkvProvider
import unnamed.StringCodec

class ExcellenceViewmodel : ViewModel() {
    val mutableDate = MutableLiveData(
        CalendarUtil.dayStartOf(System.currentTimeMillis())
    )
    val date: LiveData<Long> = mutableDate
    private var selectedDate = CalendarUtil.dayStartOf(System.currentTimeMillis())


    fun updateSelectedDate(date: Long) {
        // selectedDate changes at once, but postValue delivers the new date to observers later, so
        // the two can differ briefly.
        selectedDate = date
        mutableDate.postValue(date)
    }

    fun getSelectedDate(): Long = selectedDate

    fun setSelectedDate(date: Long) {
        selectedDate = date
    }

    fun goToPreviousPeriod() {
        // The step is 24 * 24 * 3600000 = 2,073,600,000 ms, which is 24 days and still fits in an
        // Int. A null current value stays null, and selectedDate then falls back to today's start.
        mutableDate.value = mutableDate.value?.minus(24 * 24 * 3600000)
        selectedDate = mutableDate.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis())
    }

    fun goToNextPeriod() {
        mutableDate.value = mutableDate.value?.plus(24 * 24 * 3600000)
        selectedDate = mutableDate.value ?: CalendarUtil.dayStartOf(System.currentTimeMillis())
    }

    fun loadPlanMap(context: Context): MutableMap<Long, MutableList<ExcellencePlanData>> {
        val json = MmkvProvider.MMKVBuilderDefaultUser(context)
            .getString(StringCodec.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, MutableList<ExcellencePlanData>>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    fun addPlan(excellencePlanData: ExcellencePlanData, date: Long, context: Context) {
        val map = loadPlanMap(context)
        // A date with no plans starts a new list; plans for other dates stay as they were loaded.
        val plans = map[date] ?: mutableListOf()
        plans.add(excellencePlanData)
        map[date] = plans
        val json = Gson().toJson(map)
        MmkvProvider.MMKVBuilderDefaultUser(context).putString(StringCodec.decode(""), json)
    }

    fun savePlanMap(planMap: Map<Long, MutableList<ExcellencePlanData>>, context: Context) {
        val json = Gson().toJson(planMap)
        MmkvProvider.MMKVBuilderDefaultUser(context).putString(StringCodec.decode(""), json)
    }


}
