/*
 * Renders one month of calendar day cells for a single hobby, colouring each cell by its state.
 * Greyed dates get a fixed style, and checked dates get the theme colour. Scheduled hobby days get
 * their own style, and every other date gets a default style. setHobby must be called before any
 * non-grey cell binds, because isHobbyDay reads the lateinit hobby. setCheckMap supplies the
 * per-day check results, keyed by the same millisecond values as each item's date.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.StringCodec

class HobbyDetailedAdapter(val viewData: BaseJsonViewData): BaseQuickAdapter<CalenderData.Date, HobbyDetailedAdapter.ViewHolder>(R.layout.education_item_hobby_month) {

    /**
     * Only used by parseStartTime to turn the hobby's startTime string into epoch milliseconds.
     */
    private val dateFormat = SimpleDateFormat(StringCodec.decode(""), Locale.getDefault())
    /**
     * Maps a day's millisecond value to its check status; only a value of exactly 1 counts as
     * checked.
     */
    private var checkMap: MutableMap<Long, Int?> = mutableMapOf()
    private lateinit var hobby: HobbyCheckData

    /**
     * A date qualifies only if it is not before the start time and its weekday or day-of-month is
     * listed in hobby.slicing.
     */
    private fun isHobbyDay(date: Long): Boolean {
        if(date < parseStartTime(hobby.startTime))
            return false
        val cal = Calendar.getInstance()
        cal.timeInMillis = date
        return if (hobby.isWeek) {
            // Calendar numbers Sunday as 1, so subtracting one gives Sunday 0 through Saturday 6;
            // a Wednesday (4) is looked up as 3.
            val today = cal[Calendar.DAY_OF_WEEK] - 1
            hobby.slicing.contains(today)
        } else {
            // Month mode matches the day number 1..31 directly, so a slicing entry of 31 never
            // matches in shorter months.
            val today = cal[Calendar.DAY_OF_MONTH]
            hobby.slicing.contains(today)
        }
    }

    /**
     * Returns 0 when parsing fails or yields null, so the start-time check then passes every
     * non-negative date.
     */
    private fun parseStartTime(startTime: String): Long {
        var millis: Long = 0
        try {
            val date = dateFormat.parse(startTime)
            if (date != null) {
                millis = date.time
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return millis
    }

    /**
     * Replaces the reference without copying and does not redraw rows; the caller refreshes the
     * list itself.
     */
    fun setCheckMap(checkMap: MutableMap<Long, Int?>){
        this.checkMap = checkMap
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        holder.binding.text.text = item.day.toString()
        if(item.isGrey){
            holder.binding.text.setTextColor(Color.parseColor(StringCodec.decode("")))
            holder.binding.text.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }else{
            val hobbyRed = isHobbyDay(item.date)
            // A missing key, a null value or any value other than 1 all leave the day unchecked.
            val checked = checkMap.containsKey(item.date) && checkMap[item.date] != null && checkMap[item.date] == 1
            // Checked status wins over the hobby-day colour, so a checked scheduled day shows the
            // theme colour.
            if(checked){
                holder.binding.text.setTextColor(Color.parseColor(StringCodec.decode("")))
                holder.binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
            }else{
                if (hobbyRed) {
                    holder.binding.text.setTextColor(Color.parseColor(StringCodec.decode("")))
                    holder.binding.text.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                } else {
                    holder.binding.text.setTextColor(Color.parseColor(StringCodec.decode("")))
                    holder.binding.text.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                }
            }
        }
    }

    fun setHobby(hobby: HobbyCheckData){
        this.hobby = hobby
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemHobbyMonthBinding.bind(view)
    }
}
