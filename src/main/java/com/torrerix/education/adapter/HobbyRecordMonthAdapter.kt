/*
 * Draws day cells for a month grid from HobbyRecordActivity3.monthData. A selected day gets the
 * theme colour as its background; others get fixed colours.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.HobbyRecordActivity3
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding
import unnamed.StringCodec

class HobbyRecordMonthAdapter(val viewData: BaseJsonViewData): BaseQuickAdapter<HobbyRecordActivity3.monthData, HobbyRecordMonthAdapter.ViewHolder>(R.layout.education_item_hobby_month) {

    override fun convert(holder: ViewHolder, item: HobbyRecordActivity3.monthData) {
        holder.binding.text.text = item.day.toString()
        // Both branches set the background and text colour, because rows are recycled and would
        // otherwise keep a previous day's selection look.
        if(item.isSelected){
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it accepts.
            holder.binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
            holder.binding.text.setTextColor(Color.parseColor(StringCodec.decode("")))
        }else{
            holder.binding.text.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            holder.binding.text.setTextColor(Color.parseColor(StringCodec.decode("")))
        }
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemHobbyMonthBinding.bind(view)
    }
}
