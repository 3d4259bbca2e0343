/*
 * Lists hobbies with a checkbox showing whether each is checked for today. The text, checkbox and
 * cancel icon are registered as child click targets, so the host handles taps through the
 * library's child click listener.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyRecord1Binding
import unnamed.ImageLoader2
import unnamed.StringCodec

class HobbyRecordAdapter1: BaseQuickAdapter<HobbyCheckData, HobbyRecordAdapter1.ViewHolder>(R.layout.education_item_hobby_record1) {

    /**
     * Fixed when the adapter is constructed, so rows keep comparing against that day until a new
     * adapter is made.
     */
    private var todayMillis: Long = CalendarUtil.dayStartOf(System.currentTimeMillis())

    init {
        addChildClickViewIds(R.id.container, R.id.box, R.id.cancel)
    }

    override fun convert(holder: ViewHolder, item: HobbyCheckData) {
        ImageLoader2.with(context).load(StringCodec.decode("")).into(holder.binding.cancel)
        holder.binding.container.text = item.name
        // Both branches set isChecked explicitly, so a recycled row never keeps a previous hobby's
        // checkbox state.
        if(item.map.containsKey(todayMillis)){
            if(item.map[todayMillis] == 1){
                holder.binding.box.isChecked = true
            }else{
                holder.binding.box.isChecked = false
            }
        }else{
            holder.binding.box.isChecked = false
        }
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemHobbyRecord1Binding.bind(view)
    }
}
