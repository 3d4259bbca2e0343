/*
 * Shows a countdown-timer banner built from locally loaded tasks, or a single add entry when there
 * are none, and opens the timer activity to add or edit a task. setDataJson must run before
 * initView and refresh, because both read the lateinit timerData holding image URLs and the theme
 * color. initView attaches the layout, sets the title and listeners, and loads the add and edit
 * icons. refresh reloads the task list and switches between the empty and banner layouts. Each
 * click sends timerData and a mode number: 1 from the add and round entries, 2 from edit with the
 * chosen task and its index.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepGreatCountDownTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.youth.banner.indicator.CircleIndicator
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepGreatCountDownTimerView : JsonBaseView {
    private val binding = EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))
    private var timerDataList: List<GoldTopTimerData> = ArrayList()
    private var currentIndex = 0
    private lateinit var timerData: GoldTopTimerViewData

    /**
     * The inflated layout is not attached here; initView adds it, so nothing shows until initView
     * runs.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    }

    constructor(context: Context) : this(context, null)

    override fun setDataJson(dataJson: String) {
        timerData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
    }

    override fun releaseView() {

    }

    override fun refresh() {
        // A new GoldTopViewModel loads the tasks on every call, so the layout follows the list as
        // it is stored at that moment.
        val list = GoldTopViewModel().loadTasks(context)
        if (list.size == 0) {
            // no tasks yet: hide the banner and show the single add entry
            binding.banner.visibility = GONE
            binding.add.visibility = GONE
            binding.edit.visibility = GONE
            ImageLoader2.with(context).load(timerData.addImgUrl).into(binding.round)
            binding.round.visibility = VISIBLE
            binding.titleText.visibility = VISIBLE
        } else {
            binding.banner.visibility = VISIBLE
            binding.add.visibility = VISIBLE
            binding.edit.visibility = VISIBLE
            binding.titleText.visibility = GONE
            binding.round.visibility = GONE
            // The banner gets a fresh adapter on each refresh; Color.parseColor throws
            // IllegalArgumentException if themeColor is not a valid color string.
            binding.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(GoldTopTimerBannerAdapter(timerData, list))
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(Color.parseColor(timerData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringCodec.encode("")))
            // Stopping the banner and turning off auto loop keeps it from advancing pages by
            // itself.
            with(binding.banner) {
                stop()
                isAutoLoop(false)
            }
        }
    }

    override fun onPause() {

    }

    override fun initView() {
        addView(binding.root)
        initTitle()
        loadImages()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun initTitle() {
        binding.titleText.text = StringCodec.encode("")
        bindClickListeners()
    }

    private fun loadImages() {
        ImageLoader2.with(context).load(timerData.addImgUrl).into(binding.add)
        ImageLoader2.with(context).load(timerData.editImgUrl).into(binding.edit)
    }



    private fun bindClickListeners() {
        with(binding) {
            edit.setOnClickListener {
                context.startActivity(Intent(context, StepGreatCountDownTimerActivity::class.java).apply {
                    putExtra(StringCodec.encode(""), timerData)
                    putExtra(StringCodec.encode(""), 2)
                    // Tasks are loaded again at click time instead of reusing the list from
                    // refresh.
                    val tasks = GoldTopViewModel().loadTasks(context)
                    // With one task the index is 0; otherwise the index is the banner's
                    // currentItem minus one, so currentItem 2 sends tasks[1] and index 1.
                    if (tasks.size == 1) {
                        putExtra(StringCodec.encode(""), tasks[0])
                        putExtra(StringCodec.encode(""), 0)
                    } else {
                        putExtra(StringCodec.encode(""), tasks[binding.banner.currentItem - 1])
                        putExtra(StringCodec.encode(""), binding.banner.currentItem - 1)
                    }
                })
            }
            add.setOnClickListener {
                context.startActivity(Intent(context, StepGreatCountDownTimerActivity::class.java).apply {
                    putExtra(StringCodec.encode(""), timerData)
                    putExtra(StringCodec.encode(""), 1)
                })
            }
            // The round entry, shown only when there are no tasks, opens the same add mode as the
            // add button.
            round.setOnClickListener {
                context.startActivity(Intent(context, StepGreatCountDownTimerActivity::class.java).apply {
                    putExtra(StringCodec.encode(""), timerData)
                    putExtra(StringCodec.encode(""), 1)
                })
            }
        }
    }
}
