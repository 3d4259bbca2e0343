/*
 * Shows a month calendar grid of emotion tags, configured from JSON, with buttons to move between
 * months and one to open EmotionTestActivity. setDataJson has to run before initLayout, because
 * initLayout ends with applyThemeColor, which reads the lateinit viewData. initLayout builds the
 * adapter, wires the buttons, loads the tag map and fills the grid with the month of todayMillis.
 * Button presses only ask EmotionTestViewModel to change month, and its dateLiveData then drives
 * onDateChanged to rebuild the header and grid.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.EmotionTestActivity
import com.torrerix.education.adapter.EmotionTestAdapter
import com.torrerix.education.databinding.EducationViewEmotionTestBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.Calendar

import unnamed.StringCodec
import unnamed.TimeUtils2

class EmotionTestView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private lateinit var binding: EducationViewEmotionTestBinding
    private val viewModel = EmotionTestViewModel()
    private lateinit var viewData: BaseJsonViewData
    /**
     * Start of the day this view was created; doInitView reads it once to pick the first month
     * shown.
     */
    private var todayMillis = CalendarUtil.getDayStartMillis(System.currentTimeMillis())

    private lateinit var recyclerAdapter: EmotionTestAdapter

    init {
        // Inflated without a parent; the root is attached later in initLayout.
        binding = EducationViewEmotionTestBinding.inflate(LayoutInflater.from(context))

    }

    private fun doInitView() {
        recyclerAdapter = EmotionTestAdapter()

        binding.backButton.setOnClickListener(::onRetryClick)
        binding.upButton.setOnClickListener(::onRefreshClick)
        binding.startButton.setOnClickListener(::startTestActivity)
        // Seven columns, so each grid row holds seven consecutive entries from getMonthDates.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.recyclerView.adapter = recyclerAdapter

        // The tag map is set before the first month list so the first bound cells already carry
        // their tags.
        val dayTagMap = viewModel.loadEmotionMap(context)
        recyclerAdapter.setDayTagMap(dayTagMap)

        // Month changes from the buttons reach the grid only through this observer.
        viewModel.dateLiveData.observe(this, ::onDateChanged)
        setTodayData(todayMillis)
    }

    private fun applyThemeColor() {
        // Color.parseColor throws IllegalArgumentException for a theme string it cannot parse.
        binding.startButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }


    /**
     * Reloads tags only and keeps the month shown; it needs initLayout to have run, since
     * recyclerAdapter is lateinit.
     */
    override fun refreshData() {
        val dayTagMap = viewModel.loadEmotionMap(context)
        recyclerAdapter.setDayTagMap(dayTagMap)
    }


    private fun onDateChanged(date: Long) {
        binding.dateText.text = TimeUtils2.formatDateSimple(date)
        // The date is set on TimeUtils2 first, and the following call then reads first as year and
        // second as month.
        TimeUtils2.setCalendarTime(date)
        val yearMonthArray = TimeUtils2.currentYearMonthDay()
        recyclerAdapter.setList(
            CalendarUtil.getMonthDates(
                yearMonthArray.first,
                yearMonthArray.second
            )
        )
    }

    private fun setTodayData(mDate: Long) {
        Calendar.getInstance().apply {
            timeInMillis = mDate
            val year = get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so a March date gives 2 and month becomes 3.
            val month = get(Calendar.MONTH) + 1

            val yearsAndMonth = CalendarUtil.getMonthDates(year, month)
            recyclerAdapter.setNewInstance(yearsAndMonth as MutableList)
        }
    }

    @SensorsDataInstrumented
    private fun onRefreshClick(view: View) {
        // The grid is not changed here; it updates when dateLiveData emits.
        viewModel.goToNextMonth()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onRetryClick(view: View) {
        viewModel.goToPreviousMonth()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun startTestActivity(view: View) {
        val intent = Intent(context, EmotionTestActivity::class.java).apply {
            // Passes the whole parsed viewData to the activity under the encoded key.
            putExtra(StringCodec.encode(""), viewData)
        }
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initLayout() {
        // The root is added before doInitView and applyThemeColor, which both work through the
        // binding.
        addView(binding.root)
        doInitView()
        applyThemeColor()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onDetach() {
    }

    constructor(context: Context) : this(context, null)

}
