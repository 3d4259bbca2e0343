/*
 * Shows one month of days in a seven-column grid, marks days that have stored drink amounts, and
 * shows the amount for a tapped day. Amounts are loaded once from the view model into a map keyed
 * by the same Long date the grid items carry. The back and up buttons only ask the view model to
 * change month. Its currentDateLiveData observer is the only caller of showMonth, and the adapter
 * is assigned before that observer is registered because showMonth writes to the adapter.
 */
package com.torrerix.component.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.adapter.WalkEasilyHistoryAdapter
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ActivityWalkEasilyDrinkBinding
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.StringCodec

/**
 * 喝水记录: 按月显示日历, 有记录的日期打点, 点选某天显示当天喝水量
 */
class WalkEasilyDrinkActivity : BaseActivity<ActivityWalkEasilyDrinkBinding>() {
    private val viewModel = WalkEasilyDrinkViewModel()
    private lateinit var adapter: WalkEasilyHistoryAdapter
    private var records: Map<Long, Int> = mapOf()

    override fun inflateBinding(): ActivityWalkEasilyDrinkBinding =
        ActivityWalkEasilyDrinkBinding.inflate(layoutInflater)

    override fun setup() {
        // A missing extra, or one of another type, falls back to a default
        // WalkEasilyDrinkViewData, so the adapter never gets null.
        val viewData = intent.getSerializableExtra(StringCodec.decode("")) as? WalkEasilyDrinkViewData
            ?: WalkEasilyDrinkViewData()
        adapter = WalkEasilyHistoryAdapter(viewData)
        // records is assigned only here, so both the day marks and showDay read this one snapshot.
        records = viewModel.getDrinkRecords(this)
        adapter.setDayMarks(records)
        viewBinding().recycler.layoutManager = GridLayoutManager(this, 7)
        viewBinding().recycler.adapter = adapter
        // A null or blank colour keeps the layout's own colours. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        viewData.themeColor?.takeIf { it.isNotBlank() }?.let {
            viewBinding().walkActTitle.setTextColor(Color.parseColor(it))
            viewBinding().walkDrinkHave.setTextColor(Color.parseColor(it))
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            showDay(adapter.getItem(position).date)
        }
        viewBinding().walkActBack.setOnClickListener { finish() }
        viewBinding().back.setOnClickListener { viewModel.moveToPreviousMonth() }
        viewBinding().up.setOnClickListener { viewModel.moveToNextMonth() }
        viewModel.currentDateLiveData.observe(this) { showMonth(it) }
        // A date with no entry in records shows 0ml, both here at start and on later taps.
        showDay(viewModel.currentTime)
    }

    private fun showMonth(time: Long) {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        viewBinding().date.text = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date(time))
        // Calendar.MONTH is zero-based, so +1 passes a 1-based month. For example, a time in March
        // gives get(MONTH) = 2 and calls getMonthDates(year, 3).
        adapter.setList(CalendarUtil.getMonthDates(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1))
    }

    private fun showDay(date: Long) {
        viewBinding().walkDrinkHave.text = "${records[date] ?: 0}ml"
    }
}
