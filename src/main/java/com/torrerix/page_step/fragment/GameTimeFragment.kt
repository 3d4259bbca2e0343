/*
 * Tracks how long the user stays on this screen each day, drives a progress bar from that time,
 * and unlocks five red-packet slots at 5, 15, 30, 60 and 120 minutes. When the view is inflated it
 * wires the click handlers, then loads the day's stored seconds, progress and claimed-slot map
 * from MMKV. Each MMKV key ends with the start of the current day, so a new day reads fresh
 * defaults. A coroutine ticks once per second: it bumps the seconds, advances the progress at a
 * rate set by the current band, saves both and redraws the slot images. Claiming a slot, singly or
 * all at once, sets its flag in the shared map, saves the map as JSON and calls loadActionReward,
 * whose results are forwarded to RewardEvents.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.data.GameTimeViewData
import com.torrerix.page_step.data.RedPacketHourType
import com.torrerix.page_step.databinding.CommonSdkFragmentGameTimeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.RewardEvents
import unnamed.RewardViewModel
import unnamed.StringCodec
import unnamed.ToastHelper
import kotlin.time.Duration.Companion.minutes

class GameTimeFragment : BaseFragment<CommonSdkFragmentGameTimeBinding>() {

    /**
     * Held so onDestroy can stop the per-second loop; startProgress replaces it on each call.
     */
    private var timerJob: Job? = null
    /**
     * Seconds spent on the screen today; seeded from storage and saved after every tick, so it
     * carries over when the screen is reopened the same day.
     */
    private var elapsedSeconds = 0
    /**
     * Bar position from 0 to 1, kept and saved apart from the seconds rather than computed from
     * them.
     */
    private var progress = 0f
    private var viewModel = RewardViewModel()
    /**
     * Default values until initData parses the JSON passed in the fragment arguments.
     */
    private var viewData = GameTimeViewData()
    /**
     * Claimed flag per slot, all false by default; getTimeMap swaps in the stored map for today
     * when one exists.
     */
    private var rewardStates = mutableMapOf<RedPacketHourType, Boolean>(
        RedPacketHourType.MINUTE_5 to false,
        RedPacketHourType.MINUTE_15 to false,
        RedPacketHourType.MINUTE_30 to false,
        RedPacketHourType.HOUR_1 to false,
        RedPacketHourType.HOUR_2 to false,
    )

    /**
     * Reads today's stored progress, or 0 when nothing has been saved for the current day.
     */
    private fun loadProgress(): Float {
        return MmkvProvider.mmkv(requireContext()).getFloat(
            StringCodec.encode("") + CalendarUtil.dayStartOf(System.currentTimeMillis()),
            0f
        )
    }

    /**
     * Claims every slot whose time has passed and that is not yet claimed, in one pass over the
     * map.
     */
    private fun grantDueRewards() {
        val seconds = loadElapsedSeconds()
        var anyGranted = false

        // The granted value is read once per entry as the loop reaches it, so writing the same key
        // inside the body does not change the check for that entry.
        rewardStates.forEach { (type, granted) ->
            when (type) {
                RedPacketHourType.MINUTE_5 -> {
                    // Example: at 1000 seconds only MINUTE_5 (300) passes here; MINUTE_15 needs
                    // 900 and passes too, while MINUTE_30 needs 1800 and is skipped.
                    if (seconds >= 5 * 60 && !granted) {
                        rewardStates[type] = true
                        anyGranted = true
                        // Each newly claimed slot makes its own call, so claiming three slots at
                        // once calls it three times.
                        viewModel.loadActionReward(false)
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.min5)
                    }
                }

                RedPacketHourType.MINUTE_15 -> {
                    if (seconds >= 15 * 60 && !granted) {
                        rewardStates[type] = true
                        anyGranted = true
                        viewModel.loadActionReward(false)
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.min15)
                    }
                }

                RedPacketHourType.MINUTE_30 -> {
                    if (seconds >= 30 * 60 && !granted) {
                        rewardStates[type] = true
                        anyGranted = true
                        viewModel.loadActionReward(false)
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.min30)
                    }

                }

                RedPacketHourType.HOUR_1 -> {
                    if (seconds >= 60 * 60 && !granted) {
                        rewardStates[type] = true
                        anyGranted = true
                        viewModel.loadActionReward(false)
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.hour1)
                    }
                }

                RedPacketHourType.HOUR_2 -> {
                    if (seconds >= 2 * 60 * 60 && !granted) {
                        rewardStates[type] = true
                        anyGranted = true
                        viewModel.loadActionReward(false)
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.hour2)
                    }
                }
            }
        }

        // Shows a one-second toast when nothing was claimable; the map is saved only when at least
        // one flag changed.
        if (!anyGranted) {

            ToastHelper.showToast(
                requireContext(),
                StringCodec.encode(""),
                1000
            )
        } else {
            saveRewardStates()
        }
    }

    /**
     * Returns today's stored seconds, or 0 on a new day; the time checks read this stored value
     * rather than the in-memory counter.
     */
    private fun loadElapsedSeconds(): Int {
        return MmkvProvider.mmkv(requireContext()).getInt(
            StringCodec.encode("") + CalendarUtil.dayStartOf(System.currentTimeMillis()),
            0
        )
    }

    /**
     * Order matters: stored values and the claimed map load before the timer starts, so the first
     * tick continues from today's totals. The first tick waits one second and its UI work runs on
     * the main thread, so it cannot run before this method returns and the view data has been
     * parsed.
     */
    private fun initData() {
        // 1. 读取进度相关数据

        elapsedSeconds = loadElapsedSeconds()
        progress = loadProgress()

        // Must run before refreshRewardImages and before the timer ticks, or the slots would be
        // drawn with the all-false defaults.
        getTimeMap()

        // 2. 启动计时
        startProgress()

        // 3. 初始化视图数据
        val gameTimeData = arguments?.getString(StringCodec.encode("")) ?: ""
        // With no argument JSON, viewData keeps its defaults and the bar colours and title image
        // are left as they are.
        if (gameTimeData.isNotBlank()) {
            viewData = Gson().fromJson(gameTimeData, GameTimeViewData::class.java)
            binding.progress.setBgColor(Color.parseColor(StringCodec.encode("")))
            binding.progress.setFgColor(Color.parseColor(viewData.themeColor))

            ImageLoader2
                .with(requireContext().applicationContext)
                .load(viewData.titleUrl)
                .into(binding.titleIv)
        }

        // Draws every slot once right away, instead of waiting for the first timer tick.
        refreshRewardImages()
    }

    /**
     * Each slot click does nothing if the slot is already claimed or today's stored seconds are
     * below its threshold; otherwise it sets the flag, saves the map and swaps the image.
     */
    private fun initView() {
        binding.min5.setOnClickListener {
            if (rewardStates[RedPacketHourType.MINUTE_5] == true) {
                return@setOnClickListener
            }

            // hasElapsedTime also calls loadActionReward when it returns true, so passing this
            // check is what requests the reward for the slot.
            if (!hasElapsedTime(5 * 60)) {
                return@setOnClickListener
            }

            rewardStates[RedPacketHourType.MINUTE_5] = true
            saveRewardStates()
            ImageLoader2
                .with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.min5)
        }

        binding.min15.setOnClickListener {
            if (rewardStates[RedPacketHourType.MINUTE_15] == true) {
                return@setOnClickListener
            }

            if (!hasElapsedTime(15 * 60)) {
                return@setOnClickListener
            }

            rewardStates[RedPacketHourType.MINUTE_15] = true
            saveRewardStates()
            ImageLoader2
                .with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.min15)
        }

        binding.min30.setOnClickListener {
            if (rewardStates[RedPacketHourType.MINUTE_30] == true) {
                return@setOnClickListener
            }

            if (!hasElapsedTime(30 * 60)) {
                return@setOnClickListener
            }

            rewardStates[RedPacketHourType.MINUTE_30] = true
            saveRewardStates()
            ImageLoader2
                .with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.min30)
        }

        binding.hour1.setOnClickListener {
            if (rewardStates[RedPacketHourType.HOUR_1] == true) {
                return@setOnClickListener
            }

            if (!hasElapsedTime(60 * 60)) {
                return@setOnClickListener
            }

            rewardStates[RedPacketHourType.HOUR_1] = true
            saveRewardStates()
            ImageLoader2
                .with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.hour1)
        }

        binding.hour2.setOnClickListener {
            if (rewardStates[RedPacketHourType.HOUR_2] == true) {
                return@setOnClickListener
            }

            if (!hasElapsedTime(2 * 60 * 60)) {
                return@setOnClickListener
            }

            rewardStates[RedPacketHourType.HOUR_2] = true
            saveRewardStates()
            ImageLoader2
                .with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.hour2)
        }

        // Claims all due slots at once, with a toast when none is due.
        binding.reward.setOnClickListener {
            grantDueRewards()
        }
    }

    /**
     * Saves under a key ending with today's start, so a session that crosses midnight writes into
     * the new day's key.
     */
    private fun saveProgress() {
        MmkvProvider.mmkv(requireContext()).putFloat(
            StringCodec.encode("") + CalendarUtil.dayStartOf(System.currentTimeMillis()),
            progress
        )
    }

    private fun saveElapsedSeconds() {
        MmkvProvider.mmkv(requireContext()).putInt(
            StringCodec.encode("") + CalendarUtil.dayStartOf(System.currentTimeMillis()),
            elapsedSeconds
        )
    }

    /**
     * Compares needTime with the stored seconds. Example: needTime 900 with 899 stored returns
     * false and makes no call; with 900 stored it calls loadActionReward and returns true.
     */
    private fun hasElapsedTime(needTime: Int): Boolean {
        if (loadElapsedSeconds() >= needTime) {
            viewModel.loadActionReward(false)
            return true
        }

        return false
    }

    /**
     * Runs on every tick. A slot whose time has passed shows the claimed image and is disabled
     * when claimed, or the claimable image and enabled when not. A slot still below its time shows
     * the locked image, and its enabled state is left as it is.
     */
    private fun refreshRewardImages() {
        val seconds = loadElapsedSeconds()

        rewardStates.forEach { (type, granted) ->
            when (type) {
                RedPacketHourType.MINUTE_5 -> {
                    if (seconds >= 5 * 60) {
                        binding.min5.isEnabled = !granted
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(if (granted) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.min5)
                    } else {
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.min5)
                    }
                }

                RedPacketHourType.MINUTE_15 -> {
                    if (seconds >= 15 * 60) {
                        binding.min15.isEnabled = !granted
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(if (granted) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.min15)
                    } else {
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.min15)
                    }
                }

                RedPacketHourType.MINUTE_30 -> {
                    if (seconds >= 30 * 60) {
                        binding.min30.isEnabled = !granted
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(if (granted) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.min30)
                    } else {
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.min30)
                    }
                }

                RedPacketHourType.HOUR_1 -> {
                    if (seconds >= 60 * 60) {
                        binding.hour1.isEnabled = !granted
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(if (granted) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.hour1)
                    } else {
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.hour1)
                    }
                }

                RedPacketHourType.HOUR_2 -> {
                    if (seconds >= 2 * 60 * 60) {
                        binding.hour2.isEnabled = !granted
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(if (granted) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.hour2)
                    } else {
                        ImageLoader2
                            .with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.hour2)
                    }
                }
            }
        }
    }

    /**
     * Writes the whole map as JSON; getTimeMap reads it back with a TypeToken for the enum-keyed
     * map.
     */
    private fun saveRewardStates() {
        MmkvProvider.mmkv(requireContext()).putString(
            StringCodec.encode("") + CalendarUtil.dayStartOf(System.currentTimeMillis()),
            Gson().toJson(rewardStates)
        )
    }

    /**
     * The loop runs on the IO dispatcher and switches to Main for the work that touches the views.
     */
    private fun startProgress() {
        timerJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            while (true) {
                // Incremented on the IO thread, then saved on Main inside the block below.
                elapsedSeconds++

                withContext(Dispatchers.Main) {
                    // Each band fills a set share of the bar over a set time. For example,
                    // 0.10/300 adds about 0.00033 per second, so 0 to 0.10 takes 5 minutes; bands
                    // after that take 10, 15, 30, 60 and 3 minutes. At a shared edge such as
                    // exactly 0.10, the first matching band wins. Above 1.0 the step is 0 and the
                    // bar stops.
                    val step: Float = when (progress) {
                        in 0f..0.10f -> 0.10f / 5.minutes.inWholeSeconds
                        in 0.10f..0.26f -> 0.16f / 10.minutes.inWholeSeconds
                        in 0.26f..0.43f -> 0.17f / 15.minutes.inWholeSeconds
                        in 0.43f..0.60f -> 0.17f / 30.minutes.inWholeSeconds
                        in 0.60f..0.85f -> 0.25f / 60.minutes.inWholeSeconds
                        in 0.85f..1.0f -> 0.15f / 3.minutes.inWholeSeconds
                        else -> 0f
                    }

                    progress += step
                    // Saves the seconds and progress every second, so the counts survive a close
                    // and hasElapsedTime stays at most one tick behind.
                    saveElapsedSeconds()
                    saveProgress()
                    binding.progress.setProgress(progress)

                    refreshRewardImages()
                }

                // Spaces the ticks; the loop only ends when the job is cancelled.
                delay(1000)
            }
        }
    }

    /**
     * Maps minutes to bar progress by linear interpolation between the listed points, clamped at 0
     * minutes or less and at 130 minutes or more.
     */
    private fun progressForMinutes(minutes: Int): Float {
        if (minutes <= 0) return 0f
        if (minutes >= 130) return 1f

        val xs = floatArrayOf(0f, 5f, 15f, 30f, 60f, 120f, 130f)
        val ys = floatArrayOf(0f, 0.10f, 0.26f, 0.43f, 0.60f, 0.85f, 1f)

        for (i in 1 until xs.size) {
            if (minutes.toFloat() <= xs[i]) {
                val x0 = xs[i - 1]
                val x1 = xs[i]
                val y0 = ys[i - 1]
                val y1 = ys[i]
                // Example: 10 minutes falls between 5 and 15, so t is 0.5, the interpolated value
                // is 0.18, and the division below returns 0.0018.
                val t = (minutes - x0) / (x1 - x0)
                return (y0 + t * (y1 - y0)) / 100
            }
        }

        return 1f
    }

    /**
     * Leaves the default all-false map in place when no JSON is stored for today.
     */
    private fun getTimeMap() {
        val mmkv = MmkvProvider.mmkv(requireContext())
        val key = StringCodec.encode("") + CalendarUtil.dayStartOf(System.currentTimeMillis())
        val json = mmkv.getString(key, "") ?: ""
        if (json.isNotBlank()) {
            // A TypeToken keeps the enum key and Boolean value types, which Gson needs to rebuild
            // the map.
            val type = object : TypeToken<MutableMap<RedPacketHourType, Boolean>>() {}.type
            rewardStates = Gson().fromJson(json, type)
        }
    }

    override fun onViewInflate() {
        // Observes with the fragment as lifecycle owner and forwards each result to the shared
        // RewardEvents LiveData.
        viewModel.actionRewardLiveData.observe(this) {
            RewardEvents.rewardLiveData.postValue(it)
        }

        // Listeners are attached before the data loads, but they read rewardStates and viewData
        // only when clicked, so by then they see the loaded values.
        initView()
        initData()
    }

    override fun inflateBinding(): CommonSdkFragmentGameTimeBinding {
        return CommonSdkFragmentGameTimeBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticking loop so it stops writing to storage and touching the views once the
        // fragment is destroyed.
        timerJob?.cancel()
        timerJob = null
    }
}
