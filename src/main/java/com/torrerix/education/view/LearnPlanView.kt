/*
 * Renders a learning-plan card with the current month's days in an eight-column grid, the study
 * time and a written note for the selected day, a one-tap daily check-in button, and two rows of
 * badges that switch from grey to full images at count thresholds. Theme colour and image URLs
 * come from the JSON parsed into data by setDataJson, and initView applies them through
 * refreshPlanUi, so setDataJson has to run before initView. Day records live in the viewmodel's
 * stored list; each edit reloads that list, changes it, hands it to the adapter's learnPlanMap and
 * saves it back. The adapter's selected position is the shared index into viewmodel.calendarDates
 * that setData, saveFeel and refreshTotalTime all read.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import unnamed.CardLayoutHelper
import unnamed.ColorUtil
import unnamed.ImageLoader2
import unnamed.InputLimiter
import unnamed.PlanStatusStore
import unnamed.StringCodec
import unnamed.ToastHelper
import unnamed.TimeUtils2

class LearnPlanView : JsonBaseView {

    /**
     * Inflated with no parent; the constructor attaches its root as this view's child.
     */
    val binding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))
    val adapter = LearnPlanAdapter()
    val viewmodel = LeanPlanViewmodel()
    /**
     * Holds a default instance until setDataJson replaces it whole; every theme colour and image
     * URL is read from here.
     */
    var data = LearnPlanViewData()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    /**
     * initListeners builds the grid and selects today before refreshPlanUi draws the theme and
     * badges.
     */
    override fun initView() {
        initListeners()
        refreshPlanUi()
    }

    private fun setupRecyclerView() {
        // Eight day cells per row.
        binding.recycler.layoutManager = GridLayoutManager(context, 8)
        binding.recycler.adapter = adapter
        // 获取当前年月日
        val (year, month) = TimeUtils2.currentYearMonthDay()
        // Today is cut to the start of its day, so the match below only succeeds if calendar dates
        // are stored the same way.
        val selectDate = CalendarUtil.dayStartOf(System.currentTimeMillis())
        viewmodel.calendarDates = CalendarUtil.getMonthCalendar(year, month)
        // Entries flagged grey are dropped, so adapter positions and calendarDates indices refer
        // to the same day.
        viewmodel.calendarDates = viewmodel.calendarDates.filter { !it.isGrey }.toMutableList()
        // 选中当日日期
        var position = 0
        // If nothing matches today, position stays 0; if several match, the last one wins. If the
        // list starts at the 1st and today is the 5th, position becomes 4.
        viewmodel.calendarDates.forEachIndexed { index, date ->
            if (date.date == selectDate) {
                position = index
            }
        }
        adapter.setList(viewmodel.calendarDates)
        adapter.selectPosition(position);
        // 设置学习计划列表
        val learnPlans = viewmodel.loadLearnPlans(context)
        adapter.setLearnPlanList(learnPlans)
        // 设置当日数据
        setData(position)
        // This lambda's position shadows the outer one and is the tapped cell.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPosition(position)
            setData(position)
        }

    }

    private fun initListeners() {
        // 点击完成当日任务
        binding.plan.setOnClickListener {
            // Saves the check-in first, so the count read back below and the badge check already
            // include today's tap.
            viewmodel.savePlanStatus(context, true)
            binding.plan.text = StringCodec.decode("")
            binding.plan.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            binding.tv.text = StringCodec.decode("") + viewmodel.getDailyCount(context)
            // Disabled so the same day cannot be checked in twice from this button.
            binding.plan.isEnabled = false
            refreshRewardImages()
        }
        // 点击列日历
        setupRecyclerView();
        // 编辑感想
        InputLimiter.limitLength(binding.feelEt, 200);
        // 点击 文本框，切换视图
        binding.feelContent.setOnClickListener {
            // Swaps the read-only note for the edit group and copies the current note into the
            // editor.
            binding.group.isVisible = true
            binding.feelContent.isGone = true
            // 同步已有的数据
            binding.feelEt.setText(binding.feelContent.text)
        }
        // 点击取消，切换视图
        binding.cancel.setOnClickListener {
            binding.group.isGone = true
            binding.feelContent.isVisible = true
        }
        // 确认保存
        binding.saveBtn.setOnClickListener {
            // Trimmed input; blank input only shows a toast and leaves the editor open.
            val etValue = binding.feelEt.text.toString().trim()
            if (etValue.isBlank()) {
                ToastHelper.showToast(context, StringCodec.decode(""), 1000L);
                return@setOnClickListener;
            }
            // 保存感想
            binding.feelContent.text = etValue
            // saveFeel reads the note from feelContent, so its text has to be set first.
            saveFeel()
            binding.group.isGone = true
            binding.feelContent.isVisible = true
            ToastHelper.showToast(context, StringCodec.decode(""), 1000L);
        }
        // 观察 status 变化
        PlanStatusStore.statusLiveData()
            .observe(this@LearnPlanView) {
                // Any status change re-evaluates badges and reloads the selected day's study time.
                refreshRewardImages()
                refreshTotalTime()
            }
    }

    /**
     * 保存 感想
     */
    private fun saveFeel() {
        // The note is stored against whichever day is selected in the grid, not necessarily today.
        val selectedPosition = adapter.selectedPosition
        val selectedDate = viewmodel.calendarDates[selectedPosition].date
        val learnPlanMap = adapter.learnPlanMap
        var learnPlanData = learnPlanMap[selectedDate]
        // An existing record is changed in place and keeps its study time; a day with no record
        // gets a new one with 0.0 hours.
        if (learnPlanData != null) {
            learnPlanData.feel = binding.feelContent.text.toString().trim()
        } else {
            learnPlanData = LearnPlanData(selectedDate, 0.0, binding.feelContent.text.toString().trim())
        }
        val learnPlans = viewmodel.loadLearnPlans(context)
        // Replaces the last stored record for that date, or appends when the date is new.
        val index = learnPlans.indexOfLast { it.date == learnPlanData?.date }
        if (index != -1) {
            learnPlans[index] = learnPlanData
        } else {
            learnPlans.add(learnPlanData)
        }
        Log.d(StringCodec.decode(""), learnPlans.toString())
        // The adapter is refreshed before the list is saved, so the grid shows the note at once.
        adapter.setLearnPlanList(learnPlans)
        // 保存
        viewmodel.saveLearnPlans(context, learnPlans)
    }

    /**
     * 重新设置 学习时长
     */
    private fun refreshTotalTime() {
        val selectedPosition = adapter.selectedPosition
        // -1 means no cell is selected, so there is no date to look up.
        if (selectedPosition == -1) {
            return
        }
        val learnPlans = viewmodel.loadLearnPlans(context);
        val index = learnPlans.indexOfLast { it.date == viewmodel.calendarDates[selectedPosition].date }
        // With no record for the day, the study time text is left unchanged.
        if (index != -1) {
            // 设置计划学习时长
            binding.learnTimeTv.text =
                StringCodec.decode("") + learnPlans[index].learnTime.toInt() + StringCodec.decode("")
        }
        // The adapter gets the reloaded list whether or not the day had a record.
        adapter.setLearnPlanList(learnPlans)
    }

    /**
     * 刷新 奖章显示
     */
    private fun refreshRewardImages() {
        // 连签判定：15 or 7 or 3
        val maxCount = viewmodel.getMaxCount(context);
        // Thresholds are checked from highest to lowest, so only one branch runs. A streak of 8
        // loads the first two full images; the third keeps whatever was loaded before. Below 3
        // nothing is loaded.
        when {
            maxCount >= 15 -> {
                ImageLoader2.with(context.applicationContext).load(data.continualUrl1)
                    .into(binding.continual1)
                ImageLoader2.with(context.applicationContext).load(data.continualUrl2)
                    .into(binding.continual2)
                ImageLoader2.with(context.applicationContext).load(data.continualUrl3)
                    .into(binding.continual3)
            }

            maxCount >= 7 -> {
                ImageLoader2.with(context.applicationContext).load(data.continualUrl1)
                    .into(binding.continual1)
                ImageLoader2.with(context.applicationContext).load(data.continualUrl2)
                    .into(binding.continual2)
            }

            maxCount >= 3 -> {
                ImageLoader2.with(context.applicationContext).load(data.continualUrl1)
                    .into(binding.continual1)
            }

        }
        // 正确性判定：100 or 50 or 10
        val savedCount = viewmodel.getSavedCount(context)
        // Same tiering for the saved count: 60 loads the first two full images and 5 loads none.
        when {
            savedCount >= 100 -> {
                ImageLoader2.with(context.applicationContext).load(data.correctUrl1)
                    .into(binding.correct1)
                ImageLoader2.with(context.applicationContext).load(data.correctUrl2)
                    .into(binding.correct2)
                ImageLoader2.with(context.applicationContext).load(data.correctUrl3)
                    .into(binding.correct3)
            }

            savedCount >= 50 -> {
                ImageLoader2.with(context.applicationContext).load(data.correctUrl1)
                    .into(binding.correct1)
                ImageLoader2.with(context.applicationContext).load(data.correctUrl2)
                    .into(binding.correct2)
            }

            savedCount >= 10 -> {
                ImageLoader2.with(context.applicationContext).load(data.correctUrl1)
                    .into(binding.correct1)
            }
        }
    }

    /**
     * 刷新 UI
     */
    private fun refreshPlanUi() {
        // The daily count is appended to the decoded prefix.
        binding.tv.text = StringCodec.decode("") + viewmodel.getDailyCount(context);
        // Shows today's date, not the selected cell's date.
        binding.planDate.text = TimeUtils2.formatDateTimeStamp(System.currentTimeMillis()).toString()

        // 背景
        ImageLoader2.with(context.applicationContext).load(data.planCardUrl)
            .into(binding.planIv)
        // 头部排图
        GlideUtils.loadImage(data.planUrl ?: "", binding.topPlan)
        // 主题色
        binding.plan.setBackgroundColor(Color.parseColor(data.themeColor))
        // Badge captions use the theme colour at 70% alpha.
        binding.continual1Tv.setTextColor(ColorUtil.withAlpha(data.themeColor, 0.7f))
        binding.continual2Tv.setTextColor(ColorUtil.withAlpha(data.themeColor, 0.7f))
        binding.continual3Tv.setTextColor(ColorUtil.withAlpha(data.themeColor, 0.7f))
        binding.correct1Tv.setTextColor(ColorUtil.withAlpha(data.themeColor, 0.7f))
        binding.correct2Tv.setTextColor(ColorUtil.withAlpha(data.themeColor, 0.7f))
        binding.correct3Tv.setTextColor(ColorUtil.withAlpha(data.themeColor, 0.7f))
        binding.rhombus.setPaintColor(Color.parseColor(data.themeColor))
        // 称号
        ImageLoader2.with(context.applicationContext).load(data.honorUrl)
            .into(binding.honorIv);
        // 势力位
        ImageLoader2.with(context.applicationContext).load(data.powerUrl)
            .into(binding.powerTopIv);
        // 灰色
        ImageLoader2.with(context.applicationContext).load(data.continualUrl1Grey)
            .into(binding.continual1);
        // Grey images are loaded first; refreshRewardImages further down loads the full images for
        // earned badges over them, so it must run after these loads.
        ImageLoader2.with(context.applicationContext).load(data.continualUrl2Grey)
            .into(binding.continual2);
        ImageLoader2.with(context.applicationContext).load(data.continualUrl3Grey)
            .into(binding.continual3);
        ImageLoader2.with(context.applicationContext).load(data.correctUrl1Grey)
            .into(binding.correct1);
        ImageLoader2.with(context.applicationContext).load(data.correctUrl2Grey)
            .into(binding.correct2);
        ImageLoader2.with(context.applicationContext).load(data.continualUrl3Grey)
            .into(binding.correct3);
        // 图标
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.continualIv)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.correctIv)
        // The icons are tinted with the theme colour after their images are requested.
        binding.continualIv.setColorFilter(Color.parseColor(data.themeColor))
        binding.correctIv.setColorFilter(Color.parseColor(data.themeColor))
        // 保存、取消按钮使用主题色
        binding.saveBtn.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))
        // 刷新奖章显示
        refreshRewardImages()
        // 刷新 称号，势力位 显示
        CardLayoutHelper.bind(data, binding.honorLayout)
        // Both layouts are bound from the same data object.
        CardLayoutHelper.bind(data, binding.powerLayout)
        // 如果是今日已点击
        if (viewmodel.isTodayMarked(context)) {
            // Runs after the button was given the theme colour, so a day already checked in keeps
            // the disabled look.
            binding.plan.isEnabled = false
            binding.plan.text = StringCodec.decode("")
            binding.plan.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }
    }

    override fun releaseResources() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous data.
        if (dataJson.isBlank())
            return
        // Nothing is redrawn here; the new values appear only when refreshPlanUi runs, which
        // initView does.
        this.data = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRecycle() {

    }

    override fun releaseView() {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun setData(position: Int) {
        // position must be a valid index into calendarDates.
        val selectedDate = viewmodel.calendarDates[position].date
        Log.d(StringCodec.decode(""), adapter.learnPlanMap.toString())
        val learnPlanData = adapter.learnPlanMap[selectedDate]

        // The year is discarded; only month and day are shown.
        val (_, month, day) = TimeUtils2.yearMonthDayOf(selectedDate)
        binding.date.text = month.toString()
        // Month and day are joined with no separator, so March 14 gives "314".
        binding.dateDetail.text = "${month}${day}"

        // With no record, the fallback text and an empty note are set, so the previous day's
        // values do not stay on screen.
        if (learnPlanData != null) {
            binding.learnTimeTv.text =
                StringCodec.decode("") + learnPlanData.learnTime.toInt() + StringCodec.decode("")
            binding.feelContent.text = learnPlanData.feel
        } else {
            binding.learnTimeTv.text = StringCodec.decode("")
            binding.feelContent.text = ""
        }
    }

}
