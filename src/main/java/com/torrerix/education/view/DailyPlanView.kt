/*
 * Shows a daily study-plan card with a calendar of this month's days, a check-in button, streak
 * badges and a note for the selected day, all styled from the JSON held in data. Whatever
 * setDataJson has parsed must be in place before initView runs, because refreshUi reads data for
 * colours and image URLs. initView wires the listeners, builds the calendar, starts a loop that
 * runs once a second, and then refreshes the UI. Study records are LearnPlanData lists keyed by
 * day-start timestamp and kept through the viewmodel. Each write reloads the whole list, replaces
 * or appends the entry for one date, saves it and passes it to the adapter, whose learnPlanMap is
 * what setData reads.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LearnPlanAdapter
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.data.LearnPlanViewData
import com.torrerix.education.databinding.EducationViewLearnPlanBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CardLayoutHelper
import unnamed.ImageLoader
import unnamed.InputLimiter
import unnamed.StringCodec
import unnamed.ToastHelper
import unnamed.TimeUtils2

class DailyPlanView : JsonBaseView {
    

    /**
     * Inflated without a parent; the constructor attaches its root as this view's child.
     */
    val binding: EducationViewLearnPlanBinding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))
    val adapter: LearnPlanAdapter = LearnPlanAdapter()
    val viewmodel: LeanPlanViewmodel = LeanPlanViewmodel()
    /**
     * Keeps its defaults until setDataJson receives a non-blank string.
     */
    var data: LearnPlanViewData = LearnPlanViewData()
    /**
     * Start of the study interval not yet recorded; recordStudyTime measures from here and then
     * moves it to now.
     */
    var startTimeStamp: Long = System.currentTimeMillis()

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    override fun initView() {
        initListeners()
        refreshUi()
    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the previous data in place instead of resetting it.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onRecycle() {
    }

    override fun onRelease() {
    }

    override fun onDetach() {
    }

    private fun initListeners() {
        binding.plan.setOnClickListener { onCheckInClick(it) }
        setupCalendar()
        InputLimiter.limitLength(binding.feelEt,200)
        binding.feelContent.setOnClickListener {
            onCancelEditClick(it)

        }
        binding.cancel.setOnClickListener {
            onEditFeelClick(it)
        }

        binding.save.setOnClickListener {

            onSaveFeelClick(it)

        }

        startPeriodicUpdate()
    }



    private fun refreshUi() {

        binding.tv.text = StringCodec.decode("") + viewmodel.getDailyCount(context) + ""
        binding.planDate.text = TimeUtils2.formatDateTimeStamp(System.currentTimeMillis()).toString()
        ImageLoader.with(context.applicationContext).load(data.planCardUrl).into( binding.planIv)
        GlideUtils.loadImage( data.planUrl ?: "", binding.topPlan)
        // themeColor also tints the rhombus, the save background and the cancel text, so one
        // colour value themes the whole card.
        binding.plan.setBackgroundColor(
            Color.parseColor(data.themeColor)
        )
        binding.rhombus.setPaintColor(Color.parseColor(data.themeColor))

        ImageLoader.with(context.applicationContext).load(data.honorUrl).into(binding.honorIv)
        ImageLoader.with(context.applicationContext).load(data.powerUrl).into(binding.powerTopIv)
        // The grey badge images are loaded first; updateContinualImages then replaces the ones the
        // streak has earned.
        ImageLoader.with(context.applicationContext).load(data.continualUrl1Grey).into(binding.continual1)
        ImageLoader.with(context.applicationContext).load(data.continualUrl2Grey).into(binding.continual2)
        ImageLoader.with(context.applicationContext).load(data.continualUrl3Grey).into(binding.continual3Iv)
        ImageLoader.with(context.applicationContext).load(
            StringCodec.decode("")).into(binding.continualIv)
        ImageLoader.with(context.applicationContext).load(
            StringCodec.decode("")).into(binding.correctIv)

        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))

        updateContinualImages()

        CardLayoutHelper.bind( data, binding.honorLayout)
        CardLayoutHelper.bind(data, binding.powerLayout)

        // If today is already checked in, the button gets the same disabled state that
        // onCheckInClick sets, so reopening the view cannot check in a second time.
        if (viewmodel.isTodayMarked(context)) {
            binding.plan.isEnabled = false
            binding.plan.text = StringCodec.decode("")
            binding.plan.setBackgroundColor(
                Color.parseColor(StringCodec.decode(""))
            )
        }
        binding.groupCorrect.visibility = View.GONE
    }

    // Lights up the streak badges once the streak reaches 3, 7 or 15 days
    private fun updateContinualImages() {
        // For example, a maxCount of 10 falls in 7..14, so the first two badges switch to colour
        // and the third stays grey; any value below 3, including 0, matches no branch and all
        // three stay grey.
        when (val maxCount = viewmodel.getMaxCount(context)) {
            in 15..Int.MAX_VALUE -> {
                ImageLoader.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
                ImageLoader.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2)
                ImageLoader.with(context.applicationContext).load(data.continualUrl3).into(binding.continual3Iv)
            }

            in 7..14 -> {
                ImageLoader.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
                ImageLoader.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2)
            }

            in 3..6 -> {
                ImageLoader.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
            }
        }
    }

    private fun saveFeelToday() {
        // Uses the day selected in the calendar, which is today unless the user has tapped another
        // cell.
        val date = viewmodel.calendarDates[adapter.selectedPosition].date
        val learnPlanData =
            adapter.learnPlanMap[date]?.apply {
                feel = binding.feelContent.text.toString().trim()
            } ?: LearnPlanData(date, 0.0, binding.feelContent.text.toString().trim())

        val plans = viewmodel.loadLearnPlans(context)
        var index = -1
        // return@forEachIndexed only ends the current lambda call, so the loop keeps going and the
        // last entry with a matching date sets index.
        plans.forEachIndexed { i, plan ->
            if (plan.date == learnPlanData.date) {
                index = i
                return@forEachIndexed
            }
        }
        // Replacing or appending keeps one entry per date in the saved list.
        if (index != -1) {
            plans[index] = learnPlanData
        } else {
            plans.add(learnPlanData)
        }
        adapter.setLearnPlanList(plans)
        viewmodel.saveLearnPlans(context, plans)
    }

    private fun recordStudyTime() {
        // Without a selected cell there is no day to compare against when updating the label
        // below.
        if (adapter.selectedPosition == -1) return
        // The minute part of the elapsed time since startTimeStamp becomes this interval's study
        // time.
        val learnTime = TimeUtils2.computeElapsedTime(startTimeStamp, System.currentTimeMillis())
        // The entry is keyed by the start of the day on which the interval began, so an interval
        // that crosses midnight is credited to the earlier day.
        val learnPlanData = LearnPlanData(CalendarUtil.dayStartOf(startTimeStamp), learnTime.minute, "")
        val learnPlans = viewmodel.loadLearnPlans(context)

        if (learnPlans.isEmpty()) {
            learnPlans.add(learnPlanData)
        } else {
            var index = -1
            // The stored feel is carried over and the stored time is added, so one entry builds up
            // across passes; a stored 12.0 plus an interval of 1.0 is saved as 13.0.
            learnPlans.forEachIndexed { i, leanPlanData ->
                if (leanPlanData.date == learnPlanData.date) {
                    learnPlanData.feel = leanPlanData.feel
                    learnPlanData.learnTime += leanPlanData.learnTime
                    index = i
                    return@forEachIndexed
                }
            }
            if (index != -1) {
                learnPlans[index] = learnPlanData
            } else {
                learnPlans.add(learnPlanData)
            }
        }

        // Moving the start forward means the next pass counts only new time; without this, the
        // same elapsed time would be added again every second.
        startTimeStamp = System.currentTimeMillis()
        viewmodel.saveLearnPlans(context, learnPlans)
        // The label changes only when the selected day is the day just credited.
        if (viewmodel.calendarDates[adapter.selectedPosition].date == learnPlanData.date) {
            binding.learnTimeTv.text = StringCodec.decode("") +learnPlanData.learnTime.toInt() + StringCodec.decode("")
        }
        adapter.setLearnPlanList(learnPlans)
    }

    private fun setupCalendar() {
        // Eight columns per calendar row.
        binding.recycler.layoutManager = GridLayoutManager(context, 8)
        binding.recycler.adapter = adapter

        val (year, month) = TimeUtils2.currentYearMonthDay()
        val currentDayStamp = CalendarUtil.dayStartOf(System.currentTimeMillis())

        viewmodel.calendarDates = CalendarUtil.getMonthCalendar(year, month)
        // Cells flagged isGrey are dropped, so positions in the adapter and indices into
        // calendarDates refer to the same list.
        viewmodel.calendarDates = viewmodel.calendarDates.filterNot { it.isGrey }.toMutableList()
        // Stays 0, the first listed day, if today's day-start is not found.
        var selectedPosition = 0
        viewmodel.calendarDates.forEachIndexed { index, date ->
            if (date.date == currentDayStamp) {
                selectedPosition = index
                return@forEachIndexed
            }
        }

        adapter.setList(viewmodel.calendarDates)
        adapter.selectPosition(selectedPosition)
        // Plans are loaded before setData so that learnPlanMap already has entries when the
        // selected day is shown.
        adapter.setLearnPlanList(viewmodel.loadLearnPlans(context))
        setData(selectedPosition)
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            adapter.selectPosition(position)
            setData(position)
        }
    }

    private fun setData(position: Int) {
        // Records are looked up by the cell's day-start timestamp, the same key that saveFeelToday
        // and recordStudyTime write.
        val date = viewmodel.calendarDates[position].date
        Log.d(StringCodec.decode(""), adapter.learnPlanMap.toString())
        val learnPlanData = adapter.learnPlanMap[date]
        val triple = TimeUtils2.yearMonthDayOf(date)
        binding.date.text = triple.second.toString() + ""
        binding.dateDetail.text = triple.second.toString() +""+ (triple.third.toString()) +""
        // A day with no record shows only the label text and an empty note.
        if (learnPlanData != null) {
            binding.learnTimeTv.text = StringCodec.decode("")  + learnPlanData.learnTime.toInt() + StringCodec.decode("")
            binding.feelContent.text = learnPlanData.feel
        } else {
            binding.learnTimeTv.text = StringCodec.decode("")
            binding.feelContent.text = ""
        }
    }

    private fun onCheckInClick(view: View) {
        // The count is read again after saving, so the label shows the count that includes this
        // check-in.
        viewmodel.savePlanStatus(context, true)
        binding.plan.setText(StringCodec.decode(""))
        binding.plan.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        binding.tv.text = StringCodec.decode("") + viewmodel.getDailyCount(context) + ""
        binding.plan.isEnabled = false
        updateContinualImages()
    }

    private fun onEditFeelClick(view: View) {
        // Hides the edit group and shows the saved-note text view.
        binding.group.visibility = GONE
        binding.feelContent.visibility = VISIBLE
    }

    private fun onCancelEditClick(view: View) {
        binding.group.visibility = VISIBLE
        binding.feelContent.visibility = GONE
        // Copies the saved note into the editor so editing starts from the current text.
        binding.feelEt.setText(binding.feelContent.text)
    }

    private fun onSaveFeelClick(view: View) {
        val content = binding.feelEt.text.toString().trim()
        // Blank or whitespace-only input shows a toast and saves nothing.
        if (content.isBlank()) {
            ToastHelper.showToast(context, StringCodec.decode(""), 1000L)
            return
        }

        // Set first because saveFeelToday reads the feel from feelContent, not from the editor.
        binding.feelContent.text = content
        saveFeelToday()

        binding.group.visibility = GONE
        binding.feelContent.visibility = VISIBLE
        ToastHelper.showToast(context, StringCodec.decode(""), 1000L)
    }

    // Every second: refresh the streak badges and add the elapsed study time
    private fun startPeriodicUpdate() {
        // The loop runs on the IO dispatcher but switches to Main for the view and adapter work;
        // the delay follows that work, so each cycle lasts one second plus the work time, until
        // the scope is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                withContext(Dispatchers.Main) {
                    updateContinualImages()
                    recordStudyTime()
                }
                delay(1000)
            }
        }
    }
}
