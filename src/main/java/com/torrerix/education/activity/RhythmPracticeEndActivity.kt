/*
 * Shows the result screen after a rhythm practice round. readIntentExtras reads the round's view
 * data, level, accuracy and count from the launching intent, then sets feedback text by accuracy
 * band. It adds the round's beats to today's entry in the per-day totals loaded through the view
 * model and saves them. initData then themes the views, and bindClickListeners wires the buttons,
 * with "again" relaunching practice with the same data and level.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeEndBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import unnamed.StringCodec

class RhythmPracticeEndActivity : BaseActivity<EducationActivityPhythmPracticeEndBinding>() {
    private var count = 0L
    private var accuracy = 0f
    private var level = 0
    private lateinit var viewData: RhythmPracticeViewData
    /**
     * Key for today's entry in dailyTotals, taken from the clock when the activity is built.
     */
    private val dayStartMillis = CalendarUtil.getDayStart(System.currentTimeMillis())
    private val viewModel = RhythmPracticeViewModel()
    /**
     * Maps a day-start timestamp in milliseconds to that day's beat total.
     */
    private var dailyTotals = mutableMapOf<Long, Long>()
    private var recreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is already known when setup runs; on a restore the save
        // is skipped, so recreating the screen does not add the same round to the stored totals
        // twice.
        recreated = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun createViewBinding() =
        EducationActivityPhythmPracticeEndBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        viewData = (intent.getSerializableExtra(StringCodec.decode(""))
            ?: throw NullPointerException(StringCodec.decode("")))
                as RhythmPracticeViewData
        level = intent.getIntExtra(StringCodec.decode(""), 1)
        accuracy = intent.getFloatExtra(StringCodec.decode(""), 0f)
        count = intent.getLongExtra(StringCodec.decode(""), 0)
        dailyTotals = viewModel.loadRecords(this).toMutableMap()
        // Bands are 0.9 to 1.0, 0.7 to under 0.9, 0.5 to under 0.7, and under 0.5; for example,
        // 0.75 matches only the second band.
        if (accuracy.toDouble() in 0.9..1.0) {
            binding.text.text = StringCodec.decode("")
            binding.img.text = StringCodec.decode("")
        }
        if (accuracy >= 0.7 && accuracy < 0.9) {
            binding.text.text = StringCodec.decode("")
            binding.img.text = StringCodec.decode("")
        }
        if (accuracy >= 0.5 && accuracy < 0.7) {
            binding.text.text = StringCodec.decode("")
            binding.img.text = StringCodec.decode("")
        }
        if (accuracy < 0.5) {
            binding.text.text = StringCodec.decode("")
            binding.img.text = StringCodec.decode("")
        }
        // Beats per counted unit grow with level; for example, level 2 with count 3 adds 9 × 3 =
        // 27 beats.
        val addBeats = when (level) {
            1 -> 4 * count
            2 -> 9 * count
            3 -> 16 * count
            else -> 0
        }
        // Adds to today's stored total, or starts today's entry with this round's beats.
        if (dailyTotals.containsKey(dayStartMillis)) {
            val totalBeats = dailyTotals[dayStartMillis]!! + addBeats
            dailyTotals[dayStartMillis] = totalBeats
        } else {
            dailyTotals[dayStartMillis] = addBeats
        }
        if (!recreated) viewModel.saveRecords(this, dailyTotals)
        initData()
        bindClickListeners()
    }

    private fun initData() {
        GlideUtils.load(viewData.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        val color = Color.parseColor(viewData.themeColor)
        binding.title.setTextColor(color)
        binding.finish.setStrokeColor(color)
        binding.again.setBackgroundColor(color)
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.finish.setOnClickListener {
            finish()
        }
        binding.again.setOnClickListener {
            startActivity(Intent(this@RhythmPracticeEndActivity,RhythmPracticeActivity::class.java)
                .putExtra(StringCodec.decode(""),viewData)
                .putExtra(StringCodec.decode(""),level))
            finish()
        }
    }
}
