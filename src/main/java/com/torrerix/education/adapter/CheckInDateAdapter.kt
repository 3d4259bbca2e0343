/*
 * Renders each calendar day cell of a check-in diary grid and colours it by whether that day has a
 * check-in record. The base adapter supplies the list of days. setCheckInMap supplies the records,
 * keyed by each day's date value, and every bind looks the day up in that map. Theme and document
 * colours come from the view data and are parsed on every bind, so they must be valid colour
 * strings.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinDateBinding

import unnamed.ImageLoader2
import unnamed.StringCodec

class CheckInDateAdapter(val viewData: CheckInDiaryViewData) : BaseQuickAdapter<CalenderData.Date, CheckInDateAdapter.ViewHolder>(R.layout.education_item_checkin_date) {

    /**
     * Starts empty, so every day draws as not checked in until setCheckInMap is called.
     */
    private var checkInMap: Map<Long, CheckInDate> = mutableMapOf()

    /**
     * Replaces the whole map by reference and redraws every cell, since any day's look may change.
     */
    fun setCheckInMap(data: Map<Long, CheckInDate>) {
        checkInMap = data
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val color = Color.parseColor(viewData.themeColor)
        holder.binding.apply {
            ImageLoader2.with(context)
                .load(StringCodec.decode(""))
                .into(img)
            date.text = item.day.toString()
            if (checkInMap.containsKey(item.date)) {
                edit.text = checkInMap[item.date]!!.name
            }
            // Grey days hide both the label and the image whatever record they have, and use fixed
            // colours.
            if (item.isGrey) {
                date.setTextColor(Color.parseColor(StringCodec.decode("")))
                date.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                edit.visibility = View.INVISIBLE
                img.visibility = View.INVISIBLE
            } else {
                edit.visibility = View.VISIBLE
                // A day counts as checked in only when it has a record whose state is 1. For
                // example, a record with state 0 still shows its name, but in the fixed colours
                // and with the image hidden.
                if (checkInMap.containsKey(item.date) && checkInMap[item.date]!!.state == 1) {
                    img.visibility = View.VISIBLE
                    date.setTextColor(color)
                    date.setBackgroundColor(Color.parseColor(viewData.docColor))
                    edit.setTextColor(color)
                } else {
                    img.visibility = View.INVISIBLE
                    date.setTextColor(Color.parseColor(StringCodec.decode("")))
                    date.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                    edit.setTextColor(Color.parseColor(StringCodec.decode("")))
                }
            }
        }
    }

    /**
     * Binds the generated layout once per holder so that convert can reach the views directly.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemCheckinDateBinding.bind(view)
    }
}
