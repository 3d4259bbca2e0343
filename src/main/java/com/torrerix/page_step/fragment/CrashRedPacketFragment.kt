/*
 * Shows a red-packet chest: tapping it requests an action reward, and a cooldown timer follows.
 * onViewInflate sets up the reward observer, then the tap handler, then the data load. The
 * observer opens CrashCountDownDialog, and that dialog's callback publishes the reward and
 * restarts a five-minute countdown. isCounting, countJob and countdown are shared by the tick
 * coroutine, the tap check and the save and restore steps. The remaining seconds are written to
 * MMKV in onDestroy and read back in initData, so a cooldown picks up from the stored value.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.CrashRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentCrashRedPacketBinding
import com.torrerix.page_step.dialog.CrashCountDownDialog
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
import unnamed.TimeUtils2
import unnamed.ToastHelper

class CrashRedPacketFragment : BaseFragment<CommonSdkFunFragmentCrashRedPacketBinding>() {

    /**
     * True while a countdown runs; a tap on the chest then shows a toast and does not load a
     * reward.
     */
    private var isCounting = false
    private var countJob: Job? = null
    /**
     * Remaining cooldown in seconds; 5 * 60 gives 300, which is shown through
     * formatMinutesSeconds.
     */
    private var countdown = 5 * 60
    private val rewardViewModel = RewardViewModel()
    private var data = CrashRedPacketData()

    /**
     * 取消倒计时
     */
    private fun cancelCount() {
        isCounting = false
        countJob?.cancel()
        countJob = null
    }

    /**
     * 加载数据
     */
    private fun initData() {
        restoreCountdown()
        // Defaults are set first and set again after parsing, because Gson replaces the whole
        // object and can leave these fields null or blank.
        val defChestUrl = StringCodec.encode("")
        val defBgUrl = StringCodec.encode("")
        val defConUrl = StringCodec.encode("")

        data.chestUrl = defChestUrl
        data.bgUrl = defBgUrl
        data.conUrl = defConUrl
        val dataJson = arguments?.getString(StringCodec.encode("")).orEmpty()
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, CrashRedPacketData::class.java)
            if (data.chestUrl.isNullOrBlank()) data.chestUrl = defChestUrl
            if (data.bgUrl.isNullOrBlank()) data.bgUrl = defBgUrl
            if (data.conUrl.isNullOrBlank()) data.conUrl = defConUrl
        }
        GlideUtils.loadBackground(data.bgImgUrl, requireBinding().layout)
        ImageLoader2.with(requireContext().applicationContext)
            .load(data.chestUrl)
            .into(requireBinding().chestIv)
    }

    /**
     * 初始化View
     */
    private fun initView() {
        requireBinding().chestIv.setOnClickListener {
            if (isCounting) {
                ToastHelper.showToast(requireContext(), StringCodec.encode(""), 1000L)
                return@setOnClickListener
            }
            rewardViewModel.loadActionReward(false)
        }
    }

    /**
     * 保存倒计时
     */
    private fun saveCountdown() {
        MmkvProvider.getStore(requireContext()).putInt(StringCodec.encode(""), countdown)
    }

    /**
     * 读取倒计时信息
     */
    private fun restoreCountdown() {
        // A stored 0, or no stored value, leaves the timer idle; any positive value resumes
        // counting from that number.
        countdown = MmkvProvider.getStore(requireContext()).getInt(StringCodec.encode(""), 0)
        if (countdown > 0) {
            startCount()
        } else {
            requireBinding().time.text = StringCodec.encode("")
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCount() {
        // Cancelling first keeps a single tick job, even when the reward callback restarts the
        // timer while it is counting.
        cancelCount()
        isCounting = true
        requireBinding().time.text = TimeUtils2.formatMinutesSeconds(countdown)
        countJob = lifecycleScope.launch(Dispatchers.IO) {
            if (!isCounting) return@launch
            delay(1000)
            while (true) {
                // Example starting from 1: this tick sets 0 and shows it, and the next tick
                // reaches -1, which is clamped to 0 and stops the timer. A start of 300 therefore
                // takes 301 ticks to end.
                countdown -= 1
                withContext(Dispatchers.Main) {
                    if (countdown < 0) {
                        requireBinding().time.text = StringCodec.encode("")
                        countdown = 0
                        cancelCount()
                    } else {
                        requireBinding().time.text = TimeUtils2.formatMinutesSeconds(countdown)
                    }
                }
                // cancelCount, run on the main thread, clears isCounting, so this check ends the
                // loop after the final update.
                if(!isCounting) return@launch
                delay(1000)
            }
        }
    }

    override fun createBinding(): CommonSdkFunFragmentCrashRedPacketBinding {
        return CommonSdkFunFragmentCrashRedPacketBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        rewardViewModel.actionRewardLiveData.observe(this) {
            val itemPoint = rewardViewModel.calcOptionPoint(it)
            // 弹窗
            CrashCountDownDialog(
                requireContext(),
                data.bgUrl,
                data.conUrl,
                data.themeColor,
                itemPoint
            ) {
                RewardEvents.rewardLiveData.postValue(it)
                // 启动倒计时
                countdown = 5 * 60
                startCount()
            }.show()
        }
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled before the remaining seconds are written, so the next
        // restoreCountdown resumes from the saved value.
        cancelCount()
        saveCountdown()
    }

}
