/*
 * Feeds a banner with countdown cards, each showing an event name, its end date and the whole days
 * left until that date, with the day count in the theme colour. onBindView computes the countdown
 * by setting both today and the end date to midnight and dividing their millisecond difference by
 * one day. updateData replaces the shown list through the banner's setDatas.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import com.youth.banner.adapter.BannerAdapter
import java.util.Calendar
import unnamed.StringCodec

class GoldTopTimerBannerAdapter(
    val viewData: GoldTopTimerViewData,
    ivList: List<GoldTopTimerData>
) :
    BannerAdapter<GoldTopTimerData, GoldTopTimerBannerAdapter.viewHolder>(ivList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): viewHolder {
        return viewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.education_item_gold_top_view_pager, parent, false)
        )
    }

    fun updateData(list: List<GoldTopTimerData>) {
        setDatas(list)

    }

    override fun onBindView(
        holder: viewHolder?,
        data: GoldTopTimerData?,
        position: Int,
        size: Int
    ) {        val calendar1 = Calendar.getInstance()
        // Zeroing the time fields puts both calendars at midnight, so the difference counts
        // calendar days and does not depend on the current hour.
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MINUTE, 0)
        calendar1.set(Calendar.SECOND, 0)
        calendar1.set(Calendar.MILLISECOND, 0)
        val calendar2 = Calendar.getInstance()
        // monthOfYear goes straight into Calendar.set, which counts months from 0, so it is
        // treated as zero-based. If data or endTime is null, calendar2 stays on today and the
        // count is 0.
        data?.endTime?.let { calendar2.set(it.year, it.monthOfYear, it.dayOfMonth) }
        calendar2.set(Calendar.HOUR_OF_DAY, 0)
        calendar2.set(Calendar.MINUTE, 0)
        calendar2.set(Calendar.SECOND, 0)
        calendar2.set(Calendar.MILLISECOND, 0)

        // Whole days from today until the end date
        val diffInMillis = calendar2.timeInMillis - calendar1.timeInMillis
        // Long division truncates. From midnight on the 1st to midnight on the 4th is 259200000
        // ms, which gives 3. An end date in the past gives a negative count.
        val diffInDays = diffInMillis / (1000 * 60 * 60 * 24)
        holder?.binding?.days?.setTextColor(Color.parseColor(viewData.themeColor))
        holder?.binding?.name?.text = data?.name
        // Builds prefix + year年month月day日 and adds 1 for display, so monthOfYear 0 shows as 1月. A
        // null endTime part is concatenated as the text "null".
        holder?.binding?.endTime?.text =
            StringCodec.decode("") + data?.endTime?.year + "年" + (data?.endTime?.monthOfYear?.plus(1)) + "月" + data?.endTime?.dayOfMonth + "日"
        holder?.binding?.days?.text = diffInDays.toString()

    }

    class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = EducationItemGoldTopViewPagerBinding.bind(itemView)

    }
}
