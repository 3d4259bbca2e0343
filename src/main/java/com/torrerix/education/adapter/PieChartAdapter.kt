/*
 * Renders the legend of a pie chart, where each LearnTimeData supplies its label text and the
 * color painted on the row's circle.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.databinding.EducationItemLearnCountBinding

class PieChartAdapter() :
    BaseQuickAdapter<LearnTimeData,PieChartAdapter.PieChartViewHolder>(R.layout.education_item_learn_count) {
    class PieChartViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnCountBinding.bind(view)
    }

    override fun convert(holder: PieChartViewHolder, item: LearnTimeData) {
        with(holder.binding){
            text.text = item.text
            // item.color is used as a packed ARGB int, not parsed from a string as in the other
            // adapters.
            circle.setBackgroundColor(item.color)
        }
    }
}
