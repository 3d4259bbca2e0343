/*
 * Binds notebook rows through a view binding and registers note_name for child clicks. Row 0 uses
 * fixed values and hides the count, while every later row takes its image from viewData and its
 * name and note count from the item.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationItemPlanNoteLinearBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class PlanningNoteLineAdapter(val viewData: PlanningNoteViewData) : BaseQuickAdapter<PlanNoteBookData, PlanningNoteLineAdapter.ViewHolder>(R.layout.education_item_plan_note_linear) {

    init {
        // Registering the id makes BaseQuickAdapter send taps on note_name to its child-click
        // listener, not only to the row click.
        addChildClickViewIds(R.id.note_name)
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemPlanNoteLinearBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: PlanNoteBookData) {
        holder.binding.apply {
            // The first row is a fixed entry that shows no note count
            if(holder.layoutPosition==0){
                ImageLoader2.with(context).load(StringCodec.decode("")).into(image)
                noteName.text = StringCodec.decode("")
                // INVISIBLE hides the count but keeps its space, so the row layout doesn't shift.
                noteSize.visibility = View.INVISIBLE
            }else{
                ImageLoader2.with(context).load(viewData.bookImgUrl).into(image)
                noteName.text = item.name + StringCodec.decode("")
                // The count is the list size, so a book with three notes shows "3".
                noteSize.text = item.noteList.size.toString() + ""
                // This must be reset because a recycled holder may still be INVISIBLE from row 0.
                noteSize.visibility = View.VISIBLE
            }
        }
    }

}
