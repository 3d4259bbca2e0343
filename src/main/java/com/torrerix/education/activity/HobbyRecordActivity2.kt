/*
 * Shows one hobby's check-in progress for the current week or month, plus a month grid of days.
 * initViews reads the passed view data and hobby index and attaches a seven-column adapter. Each
 * onResume reloads the hobby list from the view model, then redraws the progress bar and the
 * calendar. The arrow buttons only step the view model's day, and the dateMillis observer redraws
 * the date text and month list. Both position and hobbies are shared, so position must be a valid
 * index into the reloaded list.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.HobbyDetailedAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord2Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.util.Calendar
import unnamed.StringCodec
import unnamed.TimeUtils2

class HobbyRecordActivity2: BaseActivity<EducationActivityHobbyRecord2Binding>() {

    /**
     * Supplies the background image and theme colour, and is handed on to the adapter and to
     * HobbyRecordActivity3.
     */
    private lateinit var viewData: BaseJsonViewData
    private lateinit var adapter: HobbyDetailedAdapter
    /**
     * Index of the shown hobby in hobbies; it is 0 when the intent carries no such extra.
     */
    private var position = 0
    /**
     * Start of today in milliseconds; updateCalendar matches grid entries against this exact
     * value.
     */
    private var currentDate = CalendarUtil.dayStartOf(System.currentTimeMillis())
    private val viewModel = GoodDeedsRecordViewModel()
    
    /**
     * Reloaded on every onResume, so check-ins recorded in HobbyRecordActivity3 appear on return.
     */
    private var hobbies = listOf<HobbyCheckData>()

    override fun initViews() {
        viewData = (this.intent.getSerializableExtra(StringCodec.encode("")) as BaseJsonViewData)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        position = intent.getIntExtra(StringCodec.encode(""), 0)

        adapter = HobbyDetailedAdapter(viewData)
        // Seven columns, one per weekday.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.recyclerView.adapter = adapter

        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Must load before refreshProgress and updateCalendar, because both index hobbies by
        // position.
        hobbies = viewModel.loadHobbyChecks(this)
        refreshProgress()
        updateCalendar(currentDate)
    }

    override fun inflateBinding() = EducationActivityHobbyRecord2Binding.inflate(layoutInflater)

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.lastImage.setOnClickListener {
            // Changes only the view model's date; the screen updates through the dateMillis
            // observer.
            viewModel.rewindDay()
        }

        binding.upImage.setOnClickListener {
            viewModel.advanceDay()
        }

        binding.recordButton.setOnClickListener {
            val intent = Intent(this, HobbyRecordActivity3::class.java)
            intent.putExtra(StringCodec.encode(""), viewData)
            intent.putExtra(StringCodec.encode(""), position)
            intent.putExtra(StringCodec.encode(""), 1)
            startActivity(intent)
        }

        // Pushes each emitted date into TimeUtils2, then reads its year and month back to rebuild
        // the grid for that month.
        viewModel.dateMillis.observe(this) {
            binding.dateText.text = TimeUtils2.formatDateSimple(it)
            TimeUtils2.setCalendarTime(it)
            val y = TimeUtils2.currentYearMonthDay()
            adapter.setList(CalendarUtil.getMonthDates(y.first, y.second))
        }
    }

    private fun refreshProgress() {
        // Throws if position is outside the reloaded list.
        val hobby = hobbies[position]

        binding.progressView.setFgColor(Color.parseColor(viewData.themeColor))
        binding.text2.setTextColor(Color.parseColor(viewData.themeColor))
        binding.nameButton.text = hobby.name

        val (checked, target) = if (hobby.isWeek) {
            countWeeklyChecks(hobby)
        } else {
            countMonthlyChecks(hobby)
        }

        binding.text1.text = if (hobby.isWeek) StringCodec.encode("") else StringCodec.encode("")
        binding.text2.text = "$checked"
        // A zero target gives 0 instead of dividing by zero; for example, 3 checked of 4 gives
        // 0.75, shown as "75%".
        val progress = if (target == 0) 0f else checked.toFloat() / target
        binding.progressView.setProgress(progress)
        binding.weightText.text = "${(progress * 100).toInt()}%"
    }

    // 统计本月打卡次数，以及本月内计划打卡的天数
    private fun countMonthlyChecks(hobby: HobbyCheckData): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        val maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Only day numbers that exist this month count toward the target; slicing [1, 15, 31] in a
        // 30-day month gives 2.
        val target = hobby.slicing.count { it in 1..maxDayOfMonth }
        var checked = 0

        // 设置到本月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfMonth = calendar.timeInMillis

        // 设置到本月最后一天
        calendar.set(Calendar.DAY_OF_MONTH, maxDayOfMonth)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endOfMonth = calendar.timeInMillis

        // 统计本月内的打卡情况
        hobby.map.forEach { (timestamp, value) ->
            if (timestamp in startOfMonth..endOfMonth && value == 1) {
                checked++
            }
        }

        return Pair(checked, target)
    }

    private fun countWeeklyChecks(hobby: HobbyCheckData): Pair<Int, Int> {
        // The weekly target is simply the number of slicing entries.
        val target = hobby.slicing.size
        val calendar = Calendar.getInstance()

        // 设置周日为一周开始
        calendar.firstDayOfWeek = Calendar.SUNDAY

        // 获取当天是周几
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // 计算本周日的日期
        val daysUntilSunday = if (currentDayOfWeek == Calendar.SUNDAY) {
            0  // 当天是周日，不需要调整
        } else {
            -(currentDayOfWeek - Calendar.SUNDAY) // 例如周一减1，周二减2，以此类推
        }
        calendar.add(Calendar.DAY_OF_MONTH, daysUntilSunday)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfWeek = calendar.timeInMillis

        // 设置为本周六
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val endOfWeek = calendar.timeInMillis

        // 在这两个时间戳之间的所有打卡记录中查找
        var checked = 0
        hobby.map.forEach { (timestamp, value) ->
            if (timestamp in startOfWeek..endOfWeek && value == 1) {
                checked++
            }
        }

        return Pair(checked, target)
    }

    private fun updateCalendar(mDate: Long) {
        val c = Calendar.getInstance().apply {
            timeInMillis = mDate
        }
        // Calendar.MONTH is zero-based, so 1 is added before asking for the month's dates.
        val list = CalendarUtil.getMonthDates(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1).toMutableList()
        adapter.setNewInstance(list)
        // The grid gets this hobby's check map and settings right after the new month list is set.
        adapter.setCheckMap(hobbies[position].map)
        adapter.setHobby(hobbies[position])
        for (result in list) {
            // The date text changes only when an entry equals mDate exactly, so mDate must be a
            // day-start timestamp.
            if (result.date == mDate) {
                binding.dateText.text = TimeUtils2.formatDateSimple(result.date)
            }
        }
    }
}
