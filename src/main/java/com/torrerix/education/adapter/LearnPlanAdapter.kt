/*
 * Colors a calendar of Date items by how long the user studied on each day, and marks one selected
 * cell. setLearnPlanList matches plans against the dates already loaded into the adapter and
 * caches the matches in learnPlanMap, keyed by date. convert reads that map to pick a color, and
 * selectPosition moves the highlight. Dates must be set before setLearnPlanList, because plans for
 * dates not yet in the list are not cached.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData.Date
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationItemLearnPlanBinding

import java.util.ArrayList

import unnamed.StringCodec

class LearnPlanAdapter() :
    BaseQuickAdapter<Date, LearnPlanAdapter.LearnPlanViewHolder>(R.layout.education_item_learn_plan) {
    class LearnPlanViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnPlanBinding.bind(view)
    }

    private var learnPlanList : List<LearnPlanData> = ArrayList()

    /**
     * Entries are added or overwritten but never removed, so plans from earlier calls stay in the
     * map.
     */
    var learnPlanMap : MutableMap<Long,LearnPlanData> = mutableMapOf()

    /**
     * -1 means no cell is selected, since no layout position is negative.
     */
    var selectedPosition = -1

    fun setLearnPlanList(learnPlanList: List<LearnPlanData>) {
        this.learnPlanList = learnPlanList
        // This nested scan costs dates times plans comparisons, and when two plans share a date
        // the later one wins.
        for (date in data){
            for (data in learnPlanList){
                if (date.date == data.date){
                    learnPlanMap[data.date] = data
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: LearnPlanViewHolder, item: Date) {
        var backgroundColor = Color.parseColor(StringCodec.decode(""))
        if (learnPlanMap.containsKey(item.date)){
            var color : Int
            val learnTime = learnPlanMap[item.date]?.learnTime?.toInt()
            // Branches are tested in order, so a shared bound goes to the earlier range: 0 gets
            // its own color, 60 falls in 0..60, and 90 fails the first two tests and lands in
            // 60..120. Negative or null times reach the last branch.
            if (learnTime == 0) {
                color = Color.parseColor(StringCodec.decode(""))
            }else if (learnTime in 0..60) {
                color = Color.parseColor(StringCodec.decode(""))
            }else if (learnTime in 60..120) {
                color = Color.parseColor(StringCodec.decode(""))
            }else if (learnTime in 120..180) {
                color = Color.parseColor(StringCodec.decode(""))
            }else if (learnTime in 180..Int.MAX_VALUE) {
                color = Color.parseColor(StringCodec.decode(""))
            }else {
                color = Color.parseColor(StringCodec.decode(""))
            }
            backgroundColor = color
        }
        // A day whose computed color equals this one decoded color gets a separate decoded color
        // on the selection strip instead.
        if (backgroundColor == Color.parseColor(StringCodec.decode(""))){
            holder.binding.selectBackground.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }else{
            holder.binding.selectBackground.setBackgroundColor(backgroundColor)
        }
        // The selected cell gets a fixed text background and shows the day color on the strip,
        // which overrides the substitution above. Other cells carry the day color on the text.
        if (selectedPosition == holder.layoutPosition){
            holder.binding.itemText.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            holder.binding.selectBackground.setBackgroundColor(backgroundColor)
        }else{
            holder.binding.itemText.setBackgroundColor(backgroundColor)
        }
    }

    fun selectPosition(position : Int){
        this.selectedPosition = position
        // This redraws every cell, so the previous highlight is cleared as well.
        notifyDataSetChanged()
    }

}
