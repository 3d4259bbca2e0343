/*
 * Shows a step count view whose look comes from a style object and whose number is the steps taken
 * since a stored per-day baseline. initContent runs initView, which wires the permission button
 * and starts counting if the permission is already held, then initData, which applies the style.
 * Each counter callback loads the saved day record, works out the difference, saves the record
 * back as JSON in MMKV and shows the absolute value.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewStyleData
import com.torrerix.page_step.databinding.CommonSdkStepViewFragmentBinding
import kotlin.math.abs
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.PermissionHelper
import unnamed.StepCounter
import unnamed.StringCodec

/**
 * 计步器组件
 */
class StepViewFragment : BaseFragment<CommonSdkStepViewFragmentBinding>() {

    /**
     * Starts as the default style; setStyleData or a non-blank style JSON argument replaces it
     * before initData reads it.
     */
    private var styleData = StepViewStyleData()

    private val defaultBgUrl = StringCodec.encode("")
    private val defaultManIv = StringCodec.encode("")

    private fun initView() {
        mBinding.stepPermission.setOnClickListener {
            // Below Android Q no runtime request is made: a toast shows and counting starts at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val permissionGranted = PermissionHelper.isPermissionGranted(requireContext(), StringCodec.encode(""))

                if (!permissionGranted) {
                    // 如果权限没有被授予，请求它
                    PermissionHelper.requestPermission(requireActivity(), StringCodec.encode(""), StringCodec.encode("")) {
                        initStepCount()
                    }
                } else {
                    Toast.makeText(context, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                    initStepCount()
                }
            } else {
                Toast.makeText(context, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
                initStepCount()
            }
        }

        // Starts counting without a tap when the permission is already reported as granted.
        if (PermissionHelper.isPermissionGranted(requireContext(), StringCodec.encode(""))) {
            initStepCount()
        }
    }

    private fun initStepCount() {
        StepCounter.startCounter(requireContext()) { steps ->
            val stepCountData = loadStepCount()

            // Records are keyed by the start of the day, so any reading after midnight takes the
            // new-day branch.
            val result = if (stepCountData.currentData == CalendarUtil.dayStartOf(System.currentTimeMillis())) {
                // A zero baseline means no reading yet today: the first reading becomes the
                // baseline and shows 0.
                val diff = if (stepCountData.lastStepCount == 0) {
                    stepCountData.lastStepCount = steps
                    0
                } else {
                    steps - stepCountData.lastStepCount
                }
                stepCountData.currentStepCount = steps
                diff
            } else {
                // On a new day the last stored total becomes the baseline, e.g. stored total 3000
                // and a reading of 3200 give last 3000, shown 200, current 3200.
                stepCountData.lastStepCount = stepCountData.currentStepCount
                stepCountData.currentData = CalendarUtil.dayStartOf(System.currentTimeMillis())
                (steps - stepCountData.lastStepCount).also {
                    stepCountData.currentStepCount = steps
                }
            }

            saveStepCount(stepCountData)

            // Same day with baseline 1000 and a reading of 1500 shows 500; if a reading falls
            // below the baseline, the magnitude is shown.
            mBinding.stepCount.text = abs(result).toString()
        }
    }

    private fun saveStepCount(stepCountData: StepCountData) {
        val data = Gson().toJson(stepCountData)
        MmkvProvider.mmkv(requireContext()).putString(StringCodec.encode(""), data)
    }

    /**
     * With nothing stored, returns today's day start and two zero counts, so the next reading sets
     * the baseline.
     */
    private fun loadStepCount(): StepCountData {
        val data = MmkvProvider.mmkv(requireContext()).getString(StringCodec.encode(""), "")
        return if (data.isNullOrBlank()) {
            StepCountData(CalendarUtil.dayStartOf(System.currentTimeMillis()), 0, 0)
        } else {
            Gson().fromJson(data, StepCountData::class.java)
        }
    }

    private fun initData() {
        val styleJson = arguments?.getString(StringCodec.encode("")).orEmpty()
        if (styleJson.isNotBlank()) {
            styleData = Gson().fromJson(styleJson, StepViewStyleData::class.java)
        }

        // Blank image fields fall back to the defaults, whichever source supplied the style.
        styleData.apply {
            if (bgUrl.isNullOrBlank()) {
                bgUrl = defaultBgUrl
            }

            if (manIv.isNullOrBlank()) {
                manIv = defaultManIv
            }
        }

        ImageLoader2.with(requireContext().applicationContext).load(styleData.manIv).into(mBinding.manIv)
        GlideUtils.loadBg(styleData.bgUrl ?: defaultBgUrl, mBinding.layout)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string.
        mBinding.stepCountTv.setTextColor(Color.parseColor(styleData.themeColor))
        mBinding.stepCount.setTextColor(Color.parseColor(styleData.themeColor))
        mBinding.unit.setTextColor(Color.parseColor(styleData.themeColor))
    }

    /**
     * Takes effect only if called before initContent runs, and a non-blank style argument
     * overrides it.
     */
    fun setStyleData(styleData: StepViewStyleData) {
        this.styleData = styleData
    }

    fun getStyleData() = styleData

    override fun createBinding(): CommonSdkStepViewFragmentBinding {
        return CommonSdkStepViewFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun initContent() {
        initView()
        initData()
    }
}
