/*
 * Calendar grid adapter: each cell shows one entry of dates, filled with the theme colour when it
 * is the selected day, with a fixed colour when it is a grey day, and ringed when it is the marked
 * day. Changing the dates, selected day or marked day redraws every cell. A click compares the
 * cell's month with the month of the middle entry, asks the view model for the next or previous
 * month when the clicked day is grey, then notifies the listener and selects the clicked date.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.databinding.EducationItemCalendarBinding
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.StringCodec

class CalendarAdapter(
    private val viewData: BaseJsonViewData,
    private val viewModel: ExtraTodoViewModel
) : BaseViewBindingRecycleViewAdapter<EducationItemCalendarBinding>(EducationItemCalendarBinding::inflate) {

    /**
     * Receives the adapter position and the clicked date's millisecond timestamp.
     */
    private var onDateClickListener: ((position: Int, date: Long) -> Unit)? = null
    private var dates: MutableList<CalenderData.Date> = mutableListOf()

    /**
     * One Calendar shared by all click handlers, used only to split timestamps into year and
     * month.
     */
    private val calendar = Calendar.getInstance()
    private var selectedDay: Long = 0L
    private var markedDay: Long = 1L

    fun setOnDateClickListener(listener: ((position: Int, date: Long) -> Unit)) {
        onDateClickListener = listener
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedDay(day: Long) {
        selectedDay = day
        notifyDataSetChanged()
    }

    fun getSelectedDay() = selectedDay

    @SuppressLint("NotifyDataSetChanged")
    fun setMarkedDay(day: Long) {
        markedDay = day
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDates(list: List<CalenderData.Date>) {
        dates = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun bindItem(binding: EducationItemCalendarBinding, position: Int) {
        super.bindItem(binding, position)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        val theColor = Color.parseColor(viewData.themeColor)
        val date = dates[position]
        binding.label.text = date.day.toString()
        binding.strokeView.strokeColor = (Color.parseColor(StringCodec.decode("")))

        // The selected day gets the theme background whether or not it is grey, so the first and
        // third branches do the same thing; only unselected days split on isGrey.
        if (DateUtils2.isSameDayOf(selectedDay, date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(theColor)
        } else if (!DateUtils2.isSameDayOf(selectedDay, date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        } else if (DateUtils2.isSameDayOf(selectedDay, date.date) && !date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(theColor)
        } else {
            binding.bgView.visibility = View.GONE
            binding.label.setTextColor(Color.parseColor(StringCodec.decode("")))
        }

        // Checked independently of selection, so one cell can be both filled and ringed.
        if (DateUtils2.isSameDayOf(markedDay, date.date)) {
            binding.strokeView.visibility = View.VISIBLE
        } else {
            binding.strokeView.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            calendar.timeInMillis = date.date
            // Counting months from year zero keeps comparisons correct across a year boundary:
            // December of year Y gives Y*12+12 and January of Y+1 gives Y*12+13.
            val month = calendar[Calendar.YEAR] * 12 + calendar[Calendar.MONTH] + 1
            // The middle entry always lies in the currently shown month
            calendar.timeInMillis = dates[dates.size / 2].date
            val month2 = calendar[Calendar.YEAR] * 12 + calendar[Calendar.MONTH] + 1
            println(StringCodec.decode("") + month + StringCodec.decode("") + month2)
            // Grey dates belong to a neighbouring month; switch to it
            if (date.isGrey && month > month2)
                viewModel.nextMonth()
            else if (date.isGrey && month < month2)
                viewModel.previousMonth()

            // The listener runs before setSelectedDay, so getSelectedDay inside it still returns
            // the previous selection.
            onDateClickListener?.invoke(position, date.date)
            setSelectedDay(date.date)
        }
    }

}
