/*
 * Draws one Monday-to-Sunday week in a seven-column grid, together with a formatted date label, a
 * configurable background, a button color and click callbacks. fillWeek rebuilds weekList, which
 * the adapter also receives, and selects the day that matches the given date. Item clicks read
 * weekList by position, so the list and the adapter must stay in step. Attaching to a window
 * resets the grid and shows the current week, so a setDate call made before attaching is replaced
 * by today; calls made after attaching move the strip to another week.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ExcellenceWeekAdapter
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationViewExcellenceCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.StringCodec

class ExcellenceCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    val binding = EducationViewExcellenceCalendarBinding.inflate(LayoutInflater.from(context))
    /**
     * Rebuilt in place by fillWeek and passed to weekAdapter; click positions index straight into
     * it.
     */
    private val weekList = mutableListOf<ExcellenceWeekData>()
    private val weekAdapter = ExcellenceWeekAdapter()

    init {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
        showCurrentWeek()
    }

    /**
     * 显示指定日期所在的一周，并更新日期文字
     */
    fun setDate(date: Long) {
        fillWeek(date)
        binding.dateTv.text = formatDate(date)
    }

    fun setBackTodayClickListener(callback: () -> Unit) {
        binding.backToday.setOnClickListener {
            callback()
        }
    }

    fun setBgUrl(url: String) {
        GlideUtils.loadImage(url, binding.root)
    }

    fun setButtonColor(color: Int) {
        binding.rollbackPlan.setBackgroundColor(color)
    }

    fun setItemCalendarClickListener(callback: ((date: ExcellenceWeekData) -> Unit)) {
        weekAdapter.setOnItemClickListener { adapter, view, position ->
            weekAdapter.setSelectedPosition(position)
            // The clicked position is marked as selected before the callback receives that day's
            // data.
            callback(weekList[position])
        }
    }


    fun setRollBackClickListener(callback: () -> Unit) {
        binding.rollbackPlan.setOnClickListener {
            callback()
        }
    }

    fun setBgGradient(startColor: String, endColor: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // color missing its leading #.
        binding.root.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
            )
        )
    }

    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        // Uses the default locale and builds a new formatter on each call.
        return SimpleDateFormat(StringCodec.encode("")).format(date)
    }

    private fun initViews() {
        binding.dateTv.text = formatDate(System.currentTimeMillis())
        with(binding.recycler) {
            // Seven columns put all the days of one week on a single row.
            layoutManager = GridLayoutManager(context, 7)
            adapter = weekAdapter
        }
    }

    private fun showCurrentWeek() {
        fillWeek(System.currentTimeMillis())
    }

    private fun fillWeek(date: Long) {
        weekList.clear()
        var index = 0
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        // With Monday as the first day, setting DAY_OF_WEEK to Monday moves back to that week's
        // Monday, so a Sunday date goes to the Monday six days earlier.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        repeat(7) {
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Both sides are compared at day start, so the time of day in date does not matter.
            // For a Wednesday date, the third pass (it = 2) matches and becomes the selected
            // index.
            val current = CalendarUtil.dayStartOf(date)
            if (current == CalendarUtil.dayStartOf(calendar.timeInMillis)) {
                index = it
            }
            weekList.add(
                ExcellenceWeekData(
                    year,
                    month,
                    day,
                    CalendarUtil.dayStartOf(calendar.timeInMillis)
                )
            )
            // Adding to DAY_OF_MONTH rolls over into the next month and year, so a week that spans
            // a month end still gets seven consecutive days.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        weekAdapter.setData(weekList)
        weekAdapter.setSelectedPosition(index)
    }

}
