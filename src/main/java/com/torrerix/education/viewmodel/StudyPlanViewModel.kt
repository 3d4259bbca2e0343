/*
 * Changes a study-plan list owned by the caller and saves the whole list to MMKV as JSON after
 * each change. The list is mutated in place, so the caller's copy already shows the change without
 * reloading. planTitle, planDate and planState expose read-only views of private MutableLiveData.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.StudyPlanData
import unnamed.MmkvProvider
import unnamed.StringCodec

class StudyPlanViewModel:ViewModel() {
    private val planTitleData = MutableLiveData<String>()
    val planTitle:LiveData<String> = planTitleData;
    private val planDateData = MutableLiveData<String>()
    val planDate:LiveData<String> = planDateData;
    private val planStateData = MutableLiveData<String>()
    val planState:LiveData<String> = planStateData;

    /**
     * The new plan goes at the end of the list. The full list, not just the new item, replaces
     * what was stored, so the list passed in must hold every existing plan.
     */
    fun addStudyPlan(context: Context, title: String, date: String, completeState:String, beSavedStudyPlanDate:MutableList<StudyPlanData>){
        beSavedStudyPlanDate.add(StudyPlanData(title,date,completeState))

        // 将更新后的列表转换为 JSON 字符串
        val json = Gson().toJson(beSavedStudyPlanDate)

        // 使用 MMKV 存储数据
        val sharedPreferences = MmkvProvider.getMmkv(context)
        sharedPreferences.putString(StringCodec.encode(""), json)
    }


    /**
     * itemPosition must be a valid index; otherwise the assignment throws before anything is
     * saved. The replaced plan is dropped, and the whole list is written back.
     */
    fun updateStudyPlan(context: Context, title: String, date: String, completeState:String,itemPosition:Int, beSavedStudyPlanDate:MutableList<StudyPlanData>){
        beSavedStudyPlanDate[itemPosition] = StudyPlanData(title, date, completeState)


        val json = Gson().toJson(beSavedStudyPlanDate)

        // 使用 MMKV 存储数据
        val sharedPreferences = MmkvProvider.getMmkv(context)
        sharedPreferences.putString(StringCodec.encode(""), json)
    }

}
