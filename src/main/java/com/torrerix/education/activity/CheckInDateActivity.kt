/*
 * A check-in calendar screen. It reads diary view data from the intent, shows a seven-column month
 * grid, and keeps a map from day start times to CheckInDate entries that the user edits. The
 * check-in button marks the selected day, and tapping a non-grey cell opens a text dialog whose
 * result names that day's entry. After each change the whole map is pushed back into the adapter,
 * and the map is handed to the view model for saving whenever the screen pauses.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CheckInDateAdapter
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationActivityCheckInDateBinding
import com.torrerix.education.dialog.InputStringDialog
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import java.util.Calendar
import unnamed.DateUtils
import unnamed.StringCodec
import unnamed.TimeUtils2 as TimeUtils

class CheckInDateActivity : BaseActivity<EducationActivityCheckInDateBinding>() {

    override fun inflateBinding(): EducationActivityCheckInDateBinding =
        EducationActivityCheckInDateBinding.inflate(layoutInflater)

    private lateinit var diaryData: CheckInDiaryViewData
    private lateinit var adapter: CheckInDateAdapter
    private val viewModel = CheckInDiaryViewModel()
    /**
     * A day start time in milliseconds used as a map key. It must equal a CalenderData.Date.date
     * value exactly for the map lookups and the match in updateCalendar to succeed.
     */
    private var selectedDate = CalendarUtil.getTodayStartTime(System.currentTimeMillis())
    /**
     * Keyed by the same millisecond values as selectedDate and the grid dates. Both click
     * listeners change this map in place.
     */
    private var checkInMap = viewModel.loadCheckInDates(this)

    /**
     * The adapter is built from diaryData, and both are assigned before initView and initData,
     * which read them.
     */
    override fun parseIntentData() {
        diaryData = intent.getSerializableExtra(StringCodec.decode("")) as CheckInDiaryViewData
        adapter = CheckInDateAdapter(diaryData)
        initView()
        initData()
    }

    private fun initData() {
        binding.checkIn.setBackgroundColor(Color.parseColor(diaryData.themeColor))
        GlideUtils.loadImgNoRatio(diaryData.bgImgUrl, binding.root)
    }

    private fun initView() {
        binding.run {
            back.setOnClickListener {
                finish()
            }
            lastButton.setOnClickListener {
                viewModel.moveToPreviousMonth()
            }
            upButton.setOnClickListener {
                viewModel.moveToNextMonth()
            }
            checkIn.setOnClickListener {
                // There are three cases. An entry with state 1 only shows a toast. An entry with
                // any other state is set to 1 and keeps its name. A missing day gets a new entry
                // with an empty name and state 1.
                if (checkInMap.containsKey(selectedDate)) {
                    if (checkInMap[selectedDate]!!.state == 1) {
                        Toast.makeText(this@CheckInDateActivity, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                    } else {
                        checkInMap[selectedDate]!!.state = 1
                    }
                } else {
                    checkInMap[selectedDate] = CheckInDate("", 1)
                }
                adapter.setCheckInMap(checkInMap)
            }
            // The label lets the grey-cell check leave the lambda early.
            adapter.setOnItemClickListener listener@{ quickAdapter, _, position ->
                val calendarDate = quickAdapter.data[position] as CalenderData.Date
                if (calendarDate.isGrey) {
                    return@listener
                }
                InputStringDialog(this@CheckInDateActivity, diaryData, StringCodec.decode("")) {
                    // The item is read again when the dialog returns its text. Entries created
                    // here start at state 0, so naming a day does not check it in.
                    val clickedDate = quickAdapter.getItem(position) as CalenderData.Date
                    if (checkInMap.containsKey(clickedDate.date)) {
                        checkInMap[clickedDate.date]!!.name = it
                    } else {
                        checkInMap[clickedDate.date] = CheckInDate(it, 0)
                    }
                    adapter.setCheckInMap(checkInMap)
                }.show()
            }
            updateCalendar()
            // Seven columns, one for each weekday.
            recyclerView.layoutManager = GridLayoutManager(this@CheckInDateActivity, 7)
            recyclerView.adapter = adapter
            adapter.setCheckInMap(checkInMap)
            // Each new selectedDate updates the header text and rebuilds the grid from the year
            // and month that TimeUtils reports after its time is set to that date.
            viewModel.selectedDate.observe(this@CheckInDateActivity) { date ->
                dateText.text = TimeUtils.formatDateSimple(date)
                val currentDate = TimeUtils.apply {
                    setCalendarTime(date)
                }.currentYearMonthDay()
                adapter.setList(CalendarUtil.getMonthCalendar(currentDate.first, currentDate.second))
            }
        }
    }

    // Shows the month that contains the selected day.
    private fun updateCalendar() {
        val calendar = Calendar.getInstance().apply { timeInMillis = selectedDate }
        val year = calendar[Calendar.YEAR]
        // Calendar months start at zero, so March reads as 2 and is passed on as 3.
        val month = calendar[Calendar.MONTH] + 1
        val calendarData = CalendarUtil.getMonthCalendar(year, month)
        // Only a cell whose date equals selectedDate sets the header and the adapter list. If no
        // cell matches, this method changes nothing.
        calendarData.forEachIndexed { _, calendarDate ->
            if (calendarDate.date == selectedDate) {
                binding.dateText.text = TimeUtils.formatDateSimple(calendarDate.date)
                binding.dateText.text = DateUtils.todayCompact
                adapter.setNewInstance(calendarData)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps edits made since the last pause when the screen leaves the
        // foreground.
        viewModel.saveCheckInDates(this, checkInMap)
    }
}
