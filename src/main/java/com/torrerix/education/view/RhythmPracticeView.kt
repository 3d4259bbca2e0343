/*
 * Shows a practice summary card: setDataJson parses the data JSON into practiceData, initView
 * attaches the layout, wires three tap targets and applies theme colours and images, and refresh
 * reads stored records to fill the today, total and day-count fields. Each of the three click
 * handlers opens RhythmPracticeActivity with practiceData and a mode number from 1 to 3. Theming
 * and every launch read practiceData, so setDataJson must run before initView or any tap.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.RhythmPracticeActivity
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationViewPhythmPracticeBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader2
import unnamed.StringCodec

class RhythmPracticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	JsonBaseView(context, attrs) {
	
	// 使用ViewBinding
	private val binding = EducationViewPhythmPracticeBinding.inflate(LayoutInflater.from(context))
	/**
	 * Set only by setDataJson; read by applyTheme and by the launch helpers.
	 */
	private lateinit var practiceData: RhythmPracticeViewData
	
	// 今天对应的记录键
	private val todayKey = CalendarUtil.getDayTimestamp(System.currentTimeMillis())
	/**
	 * The root is attached before listeners and theming, and applyTheme needs practiceData already
	 * parsed, or the lateinit read throws.
	 */
	override fun initView() {
		addView(binding.root)
		bindClickListeners()
		applyTheme()
	}

	override fun prepareView() {}
	
	override fun refresh() {
		doUpdateStats()
	}
	
	override fun setDataListJson(dataListJson: String) {
	}
	
	/**
	 * 点击事件
	 */
	private fun bindClickListeners() {
		// Each container maps to its own mode number; the lambda hands this view and the clicked
		// view to a companion helper.
		binding.container1.setOnClickListener { startPracticeMode1(this, it) }
		binding.container2.setOnClickListener { startPracticeMode2(this, it) }
		binding.container3.setOnClickListener { startPracticeMode3(this, it) }
	}
	
	/**
	 * 更新练习记录
	 */
	private fun doUpdateStats() {
		
		// A new view model is made on each refresh. records maps a day key to a stored amount.
		// todayKey was computed once at construction, so a view kept past the day boundary still
		// reads the earlier day.
		val viewModel = RhythmPracticeViewModel()
		val records = viewModel.loadRecords(context)
		// 今日练习时长
		val todayRhythm = records[todayKey] ?: 0L
		
		// Stored values are divided by 60,000, so 90,000 becomes 1.5 and 120,000 becomes 2.0
		// before formatting.
		val minute = 1000 * 60.0
		// 今日练习节奏
		val hour = todayRhythm / minute
		binding.todayHour.text = formatHours(hour)
		// 总练习节奏时长
		val totalRhythm = records.values.sum() / minute
		binding.totalHour.text = formatHours(totalRhythm)
		// 总练习节奏天数：值>0的条目
		binding.totalDay.text = records.values.count { it > 0 }.toString()
		
	}
	
	/** 处理小时显示逻辑：0 单独处理，整数 -> 去掉小数部分；非整数 -> 按格式输出 */
	private fun formatHours(hour: Double): String {
		// Exactly 0.0 gets its own decoded text; a whole value such as 2.0 prints as "2"; anything
		// else, such as 1.5, goes through a decoded format pattern.
		return when {
			hour == 0.0    -> StringCodec.decode("")
			hour % 1 == 0.0 -> hour.toInt().toString()
			else           -> String.format(StringCodec.decode(""), hour)
		}
	}
	
	/**
	 * 设置颜色
	 */
	private fun applyTheme() {
		// parseColor throws IllegalArgumentException on a malformed colour string, which stops
		// initView here.
		val color = Color.parseColor(practiceData.themeColor)
		binding.totalDay.setTextColor(color)
		binding.todayHour.setTextColor(color)
		binding.totalHour.setTextColor(color)
		
		//练习图片
		
		ImageLoader2.with(context).load(practiceData.lowImgUrl).into(binding.img1)
		ImageLoader2.with(context).load(practiceData.middleImgUrl)
			.into(binding.img2)
		ImageLoader2.with(context).load(practiceData.highImgUrl).into(binding.img3)
		
	}
	
	override fun setViewJson(viewJson: String) {
	}
	
	override fun setDataJson(dataJson: String) {
		val gson = Gson()
		// Replaces any earlier data, but colours and images already applied are not redrawn, since
		// applyTheme runs only from initView.
		practiceData = gson.fromJson(dataJson, RhythmPracticeViewData::class.java)
	}
	
	override fun releaseView() {
	}
	
	companion object {
		@SensorsDataInstrumented
		private fun startPracticeMode1(view: RhythmPracticeView, it: View?) {
			// The three helpers differ only in the mode number put in the intent; click tracking
			// runs after startActivity returns.
			val intent = Intent(view.context, RhythmPracticeActivity::class.java)
			val key = StringCodec.decode("")
			intent.putExtra(key, view.practiceData)
			val practiceKey = StringCodec.decode("")
			intent.putExtra(practiceKey, 1)
			view.context.startActivity(intent)
			
			SensorsDataAutoTrackHelper.trackViewOnClick(it);
		}

		@SensorsDataInstrumented
		private fun startPracticeMode2(view: RhythmPracticeView, it: View?) {
			val intent = Intent(view.context, RhythmPracticeActivity::class.java)
			val key = StringCodec.decode("")
			intent.putExtra(key, view.practiceData)
			val practiceKey = StringCodec.decode("")
			intent.putExtra(practiceKey, 2)
			view.context.startActivity(intent)
			SensorsDataAutoTrackHelper.trackViewOnClick(it);
		}

		@SensorsDataInstrumented
		private fun startPracticeMode3(view: RhythmPracticeView, it: View?) {
			val intent = Intent(view.context, RhythmPracticeActivity::class.java)
			val key = StringCodec.decode("")
			intent.putExtra(key, view.practiceData)
			val practiceKey = StringCodec.decode("")
			intent.putExtra(practiceKey, 3)
			view.context.startActivity(intent)
			SensorsDataAutoTrackHelper.trackViewOnClick(it);
		}
	}
}
