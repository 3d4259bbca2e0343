/*
 * Fills each study-plan row with its title, date and state, then colors the state text.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StudyPlanData
import unnamed.StringCodec

class StudyPlanAdapter : BaseQuickAdapter<StudyPlanData, BaseViewHolder>(R.layout.education_item_study_plane) {
    override fun convert(holder: BaseViewHolder, item: StudyPlanData) {
        holder.setText(R.id.tvPlanTitle, item.planTitle)
            .setText(R.id.tvPlanDate, item.planDate)
            .setText(R.id.planState, item.planState)

        // 根据计划状态设置不同文本颜色
        if (item.planState == StringCodec.decode("")) {
            holder.setTextColor(R.id.planState, Color.parseColor(StringCodec.decode("")))
        } else {
            holder.setTextColor(R.id.planState, Color.parseColor(StringCodec.decode("")))

        }
    }
}
