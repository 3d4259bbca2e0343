/*
 * Shows saved timer tasks as a card with two states. When the view model returns tasks, a
 * swipeable banner with add and edit buttons is shown; otherwise a round image and an empty view
 * are shown. The data parsed in setDataJson is stored in timerData and read by image loading,
 * banner setup and every click handler, so setDataJson must run before initView and populateViews.
 * Each click opens GoldTopTimerActivity with timerData and a numeric extra; the edit button also
 * passes the selected task and its index.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.youth.banner.indicator.CircleIndicator
import unnamed.ImageLoader
import unnamed.StringCodec

class GoldTopTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private lateinit var timerData: GoldTopTimerViewData
    /**
     * The layout is inflated with no parent and only becomes part of this view when initView calls
     * addView.
     */
    private val binding = EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))
    private var dataList: List<GoldTopTimerData> = mutableListOf()
    private var position = 0

    override fun setDataJson(dataJson: String) {
        // This is the only place timerData is assigned, so reading it before this call throws
        // because the property is lateinit.
        timerData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun loadImages() {
        ImageLoader.with(context).load(timerData.addImgUrl).into(binding.add)
        ImageLoader.with(context).load(timerData.editImgUrl).into(binding.edit)
    }

    private fun setClickListeners() {
        binding.edit.setOnClickListener { onTimerStartClick(it) }
        binding.add.setOnClickListener { onPrimaryClick(it) }
        binding.round.setOnClickListener { onSideClick(it) }
    }

    @SensorsDataInstrumented
    private fun onTimerStartClick(view: View) {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringCodec.encode(""), timerData)
        intent.putExtra(StringCodec.encode(""), 2)
        // The tasks are loaded again when the click happens, not taken from the banner adapter, so
        // the index chosen below refers to this new list.
        val viewModel = GoldTopViewModel()
        val loadTasks = viewModel.loadTasks(context)
        // With exactly one task, index 0 is sent whatever item the banner reports.
        if (loadTasks.size == 1) {
            intent.putExtra(StringCodec.encode(""), loadTasks[0])
            intent.putExtra(StringCodec.encode(""), 0)
        } else {
            // the banner's current item is offset by one from the task index
            intent.putExtra(StringCodec.encode(""), loadTasks[binding.banner.currentItem - 1])
            // The same shifted value is sent as the index. For example, currentItem 2 sends
            // loadTasks[1] and index 1.
            intent.putExtra(StringCodec.encode(""), binding.banner.currentItem - 1)
        }
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPrimaryClick(view: View) {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringCodec.encode(""), timerData)
        // The add button and the round image both send 1 here, while the edit button sends 2.
        intent.putExtra(StringCodec.encode(""), 1)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSideClick(view: View) {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringCodec.encode(""), timerData)
        intent.putExtra(StringCodec.encode(""), 1)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun initListeners() {
        setClickListeners()
    }

    override fun populateViews() {
        val viewModel = GoldTopViewModel()
        val loadTasks = viewModel.loadTasks(context)
        if (loadTasks.size == 0) {
            // no saved tasks: hide the banner and show the empty state
            binding.banner.visibility = GONE
            binding.add.visibility = GONE
            binding.edit.visibility = GONE
            // The round image is loaded only in the empty state, whereas the add and edit images
            // are loaded once in initView.
            ImageLoader.with(context).load(StringCodec.encode("")).into(binding.round)
            binding.round.visibility = VISIBLE
            binding.emptyView.visibility = VISIBLE
        } else {
            binding.banner.visibility = VISIBLE
            binding.add.visibility = VISIBLE
            binding.edit.visibility = VISIBLE
            binding.emptyView.visibility = GONE
            binding.round.visibility = GONE
            // The adapter gets the same timerData and task list used to choose this branch.
            val adapter = GoldTopTimerBannerAdapter(timerData, loadTasks)
            binding.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(Color.parseColor(timerData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringCodec.encode("")))
            // Stopping the banner and turning off auto loop means it only changes page when the
            // user swipes.
            binding.banner.stop()
            binding.banner.isAutoLoop(false)
        }
    }

    override fun initView() {
        // The layout must be attached before the listeners and images are set on its child views.
        addView(binding.root)
        initListeners()
        loadImages()
    }

    override fun clearData() {
    }

    override fun releaseResources() {
    }
}
