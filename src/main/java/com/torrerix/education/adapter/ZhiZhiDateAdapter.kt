/*
 * Shows calendar dates, each with its day number and a weekday label, and outlines the one at
 * selectedPosition in the theme colour. The owner calls setSelectedPosition to move the highlight,
 * and convert repaints every bound item from that shared field. Unselected items get a stroke and
 * text colours parsed from fixed decoded values.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemZhizhiDateBinding
import unnamed.StringCodec
import java.util.Calendar

class ZhiZhiDateAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<CalenderData.Date, ZhiZhiDateAdapter.ViewHolder>(R.layout.education_item_zhizhi_date) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiDateBinding.bind(view)
    }

    /**
     * -1 means no date is highlighted, since no layout position equals it.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh is needed so the old item loses its outline as well as the new one
        // gaining it.
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // parseColor throws IllegalArgumentException if themeColor is not a valid colour string,
        // so bad view data crashes binding.
        val themeColor = Color.parseColor(viewData.themeColor)
        val binding = holder.binding
        binding.day.text = item.day.toString()
        // The weekday comes from item.date in the device's default time zone, so a timestamp near
        // midnight can fall on a different weekday elsewhere.
        val calender = Calendar.getInstance()
        calender.timeInMillis = item.date
        val weekName = when (calender[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> StringCodec.decode("")
            Calendar.MONDAY -> StringCodec.decode("")
            Calendar.TUESDAY -> StringCodec.decode("")
            Calendar.WEDNESDAY -> StringCodec.decode("")
            Calendar.THURSDAY -> StringCodec.decode("")
            Calendar.FRIDAY -> StringCodec.decode("")
            Calendar.SATURDAY -> StringCodec.decode("")
            else -> ""
        }
        binding.week.text = weekName
        if (holder.layoutPosition == selectedPosition) {
            binding.container.strokeColor = themeColor
            binding.week.setTextColor(themeColor)
            binding.day.setTextColor(themeColor)
        } else {
            binding.container.strokeColor = Color.parseColor(StringCodec.decode(""))
            binding.week.setTextColor(Color.parseColor(StringCodec.decode("")))
            binding.day.setTextColor(Color.parseColor(StringCodec.decode("")))
        }
    }
}
