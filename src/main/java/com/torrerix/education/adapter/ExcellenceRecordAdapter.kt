/*
 * Binds ExcellencePlanData items as plan rows in one of three states. A nonzero planDate dims the
 * row to half alpha, colors clickTv by type and shows that date. Otherwise, a nowDate on a day
 * before today disables clickTv and shows a day count, and the remaining case enables clickTv and
 * shows startData. Because rows are recycled, the two later states reset every alpha to 1, and
 * each state sets the visibility of border, borderTv and divider.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellencePlanBinding
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ImageLoader2
import unnamed.StringCodec
import unnamed.TimeUtils2

class ExcellenceRecordAdapter :
    BaseQuickAdapter<ExcellencePlanData, ExcellenceRecordAdapter.RecordViewHolder>(R.layout.education_item_excellence_plan) {
    private fun formatPlanDate(timestamp: Long): String {
        val date = Date(timestamp)
        // A new formatter is built on each call, using the default locale and time zone.
        val dateFormat = SimpleDateFormat(StringCodec.decode(""))

        return dateFormat.format(date)
    }

    override fun convert(holder: RecordViewHolder, item: ExcellencePlanData) {
        // The same fixed image is loaded into clickIv on every bind, through the application
        // context.
        ImageLoader2.withContext(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(holder.binding.clickIv)
        holder.binding.apply {
            title.text = item.workName
            val calendarUtil = CalendarUtil
            if (item.planDate != 0L) {
                borderTv.visibility = View.INVISIBLE
                divider.visibility = View.VISIBLE
                border.visibility = View.VISIBLE
                // Only types 0 to 3 set a background; any other value leaves the background the
                // view already had.
                when (item.type) {
                    0 -> clickTv.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                    1 -> clickTv.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                    2 -> clickTv.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                    3 -> clickTv.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                }
                dateState.setTextColor(Color.parseColor(StringCodec.decode("")))
                dateState.text = "${StringCodec.decode("")}${formatPlanDate(item.planDate)}"
                title.alpha = 0.5f
                clickTv.alpha = 0.5f
                clickIv.alpha = 0.5f
                border.alpha = 0.5f
                dateState.alpha = 0.5f
            } else {
                // Compares the dayStartOf values of nowDate and the current time, so this branch
                // runs only when nowDate falls on an earlier day.
                if (calendarUtil.dayStartOf(item.nowDate) < calendarUtil.dayStartOf(System.currentTimeMillis())) {
                    border.visibility = View.INVISIBLE
                    borderTv.visibility = View.VISIBLE
                    divider.visibility = View.INVISIBLE
                    clickTv.isEnabled = false
                    title.alpha = 1f
                    clickTv.alpha = 1f
                    clickIv.alpha = 1f
                    border.alpha = 1f
                    dateState.alpha = 1f
                    dateState.setTextColor(Color.parseColor(StringCodec.decode("")))
                    val days = TimeUtils2.instance.daysBetweenTimestamps(
                        item.nowDate, System.currentTimeMillis()
                    )
                    // A day difference of zero is shown as 1, so the count never reads 0 days.
                    dateState.text = "${StringCodec.decode("")}${if (days != 0) days else 1}天"
                } else {
                    title.alpha = 1f
                    clickTv.alpha = 1f
                    clickIv.alpha = 1f
                    border.alpha = 1f
                    dateState.alpha = 1f
                    border.visibility = View.INVISIBLE
                    borderTv.visibility = View.VISIBLE
                    divider.visibility = View.INVISIBLE
                    clickTv.isEnabled = true
                    dateState.setTextColor(Color.parseColor(StringCodec.decode("")))
                    // When nowDate and startData have the same day start, startData goes through
                    // TimeUtils2.formatDateStamp; otherwise it uses this file's formatPlanDate
                    // pattern.
                    if (calendarUtil.dayStartOf(item.nowDate) == calendarUtil.dayStartOf(item.startData)) {
                        dateState.text = "${StringCodec.decode("")}${TimeUtils2.instance.formatDateStamp(item.startData)}"
                    } else {
                        dateState.text = "${StringCodec.decode("")}${formatPlanDate(item.startData)}"
                    }

                }
            }
        }
    }

    class RecordViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellencePlanBinding.bind(view)
    }
}
