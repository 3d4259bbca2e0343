/*
 * Lists plan notes, showing each PlanNoteData's title and date with the same decoded cancel icon
 * on every row. Taps on cancel and fasf go to the child click listener.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PlanNoteData
import com.torrerix.education.databinding.EducationItemPlanningNote1Binding

import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * 计划笔记列表适配器
 */
class PlanningNote1Adapter : BaseQuickAdapter<PlanNoteData, PlanningNote1Adapter.ViewHolder>(
    R.layout.education_item_planning_note1) {
    init {
        addChildClickViewIds(R.id.cancel)
        addChildClickViewIds(R.id.fasf)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPlanningNote1Binding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: PlanNoteData) {
        with(holder.binding) {
            container.text = item.title
            date.text = item.date
            // The icon is loaded on every bind, so a recycled row shows it whatever its previous
            // item was.
            ImageLoader2.with(context).load(StringCodec.decode("")).into(cancel)
        }
    }


}
