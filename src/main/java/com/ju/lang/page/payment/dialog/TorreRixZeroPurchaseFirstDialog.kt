/*
 * Shows a dialog fragment with two timers on the main thread. One ticks a minutes-and-seconds
 * display down from 900 each second. The other counts COUNT_DOWN_TIME down on the reward text and
 * calls dismissCallback at zero. Tapping the reward text goes through ActionDispatcher, whose
 * first lambda stops both timers and dismisses early. initContent starts everything, and onDestroy
 * removes any pending posts.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.databinding.JlZeroPurchaseFirstDialogBinding
import com.torrerix.component.fragment.BaseFragment
import com.relax.game.business.config.CommonConfig
import unnamed.ActionDispatcher
import unnamed.StringCodec
import unnamed.TimeUtils2 as TimeUtils

class TorreRixZeroPurchaseFirstDialog(private val dismissCallback: () -> Unit) :
    BaseFragment<JlZeroPurchaseFirstDialogBinding>() {

    /**
     * Seconds shown on the clock; 900 starts the display at 15:00.
     */
    private var remainingSeconds = 900

    private val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every second with no stop check of its own; only the countdown ending, the
     * tap action or onDestroy removes it.
     */
    private val refreshTask = object : Runnable {
        override fun run() {
            remainingSeconds--
            bindTextViews()
            refreshHandler.postDelayed(this, 1000L)
        }
    }

    private var countDownTime = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val countDownHandler = Handler(Looper.getMainLooper())
    private val countDownTask = object : Runnable {
        override fun run() {
            countDownTime--
            binding.rewardText.text =
                "${StringCodec.decode("")}$countDownTime${StringCodec.decode("")}"
            // With countDownTime at 3, the ticks show 2, 1 and 0; at 0 the clock is stopped and
            // the dialog dismissed instead of reposting.
            if (countDownTime > 0) {
                countDownHandler.postDelayed(this, 1000L)
            } else {
                refreshHandler.removeCallbacks(refreshTask)
                dismissCallback()
            }
        }
    }


    private fun initView() {
        startRefresh()
        startCountDown()
        binding.rewardText.setOnClickListener {
            ActionDispatcher.dispatch(binding.rewardText.id, {
                refreshHandler.removeCallbacks(refreshTask)
                countDownHandler.removeCallbacks(countDownTask)
                dismissCallback()
            }, {})
        }
        bindCity()
    }

    private fun startCountDown() {
        binding.rewardText.text =
            "${StringCodec.decode("")}${countDownTime}${StringCodec.decode("")}"
        countDownHandler.postDelayed(countDownTask, 1000L)
    }

    private fun bindCity() {
        var city = CommonConfig.city
        // A blank configured city is replaced by a decoded fallback, so the region text never
        // starts empty.
        if (city.isBlank()) {
            city = StringCodec.decode("")
        }
        binding.regionText.text = "${city}${StringCodec.decode("")}"
    }

    private fun bindTextViews() {
        // Indexes 1 and 2 are read as minutes and seconds, so the split result must have at least
        // three parts.
        val minutes = TimeUtils.formatHms(remainingSeconds).split(StringCodec.decode(""))
        binding.minuteText.text = minutes[1]
        binding.secondText.text = minutes[2]
    }

    private fun startRefresh() {
        // Binds once right away, so the clock shows before the first one-second tick.
        bindTextViews()
        refreshHandler.postDelayed(refreshTask, 1000L)
    }


    override fun initContent() {
        initView()
    }

    override fun inflateBinding(): JlZeroPurchaseFirstDialogBinding {
        return JlZeroPurchaseFirstDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshHandler.removeCallbacks(refreshTask)
        countDownHandler.removeCallbacks(countDownTask)
    }
}
