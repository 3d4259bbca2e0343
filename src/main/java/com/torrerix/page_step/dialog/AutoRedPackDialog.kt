/*
 * Shows a reward dialog that counts down and then animates the amount from the starting sum, while
 * a requested reward raises it. Setup runs from observeRewards: views, click handlers and a
 * countdown on the main looper come first, then images, then an observer on the reward LiveData.
 * When the countdown runs out, or the payout button is tapped while it shows a certain label,
 * startMyDouble requests a new reward and starts the coin animation. The result reaches the caller
 * through callback: the starting sum on close, or the latest amount on payout.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkStepDialogAutoRedpackBinding
import unnamed.CoinAnimator
import unnamed.ImageLoader2
import unnamed.RewardViewModel
import unnamed.ShakeAnimator
import unnamed.StringCodec

class AutoRedPackDialog(
    context: Context,
    private val redPacketUrl:String,
    private val startMoney:Float,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: (Float) -> Unit
) : BaseDialog<CommonSdkStepDialogAutoRedpackBinding>(context) {

    private val viewModel = RewardViewModel()
    /**
     * Ticks left before the doubling starts on its own; it only ever goes down, so each dialog
     * counts down once.
     */
    private var countdownSeconds = 5
    private var handler: Handler? = null
    private var countdownTask: Runnable? = null
    private var animating = false
    private var counting = false
    /**
     * Amount shown after the reward arrives; until then it stays 0F, so an early payout passes 0F
     * to callback.
     */
    private var currentMoney = 0F

    override fun inflateBinding(): CommonSdkStepDialogAutoRedpackBinding {
        return CommonSdkStepDialogAutoRedpackBinding.inflate(LayoutInflater.from(context))
    }

    private fun doInitViews() {
        ShakeAnimator.startShake(binding.guideIv, context)
        binding.payouts.setOnClickListener {
            if (ShakeAnimator.isFastClick()) {
                return@setOnClickListener
            }
            // The button's label picks its role: one label means doubling has not started yet, any
            // other means the amount is ready to claim.
            if (binding.payouts.text == StringCodec.decode("")) {
                startMyDouble()
            } else {
                callback(currentMoney)
                dismiss()
            }
        }
        binding.close.setOnClickListener {
            callback(startMoney)
            // Cancels the pending tick so the countdown cannot start doubling after the dialog is
            // dismissed.
            handler?.removeCallbacks(countdownTask!!)
            dismiss()
        }
        // 开始倒计时
        startCountdown()
    }

    private fun refreshMoney(target: Float) {
        //更新金额
        binding.doubleMoney.text = String.format(StringCodec.decode(""), target)
        binding.doubleTv.text = StringCodec.decode("")
        binding.payouts.text = StringCodec.decode("")
        binding.countTv.text = StringCodec.decode("")
        GlideUtils.loadImage(StringCodec.decode(""), binding.doubleTv)
    }

    private fun loadImages() {
        ImageLoader2.with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.weixinIcon)
        ImageLoader2.with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.close)
        ImageLoader2.with(context.applicationContext)
            .load(redPacketUrl)
            .into(binding.redPackIcon)
        ImageLoader2.with(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.guideIv)
        GlideUtils.loadImage(StringCodec.decode(""), binding.doubleTv)
    }
    private fun startMyDouble() {
        // Stops the countdown so a tap before it ends cannot start doubling a second time.
        handler?.removeCallbacks(countdownTask!!)
        //重新获取奖励金额
        viewModel.loadReward()
        counting = true
        animating = true
        CoinAnimator.startAnimation(startMoney,  { step ->
            binding.doubleMoney.text = String.format(StringCodec.decode(""), step)
        }) {
            counting = false
            if(animating){
                return@startAnimation
            }
            //显示奖励金额
            refreshMoney(currentMoney)
        }
    }

    private fun startCountdown() {
        handler = Handler(Looper.getMainLooper())
        countdownTask = object : Runnable {
            override fun run() {
                // Trace: posted at 1s, ticks turn 5 into 4, and so on down to 0 at 5s; the tick at
                // 6s finds 0 and starts doubling.
                if (countdownSeconds > 0) {
                    countdownSeconds--
                    binding.countTv.text = StringCodec.decode("") + countdownSeconds + StringCodec.decode("")
                    handler?.postDelayed(this, 1000)
                } else {
                    startMyDouble()
                }
            }
        }
        handler?.postDelayed(countdownTask!!, 1000)
    }

    override fun observeRewards() {
        doInitViews()
        loadImages()
        viewModel.rewardLiveData.observe(lifecycleOwner, Observer {
            // Points are divided by 10000 and a missing value counts as 0, e.g. startMoney 1.5
            // with optionPoint 5000 gives 2.0.
            currentMoney = startMoney + (it?.data?.integral?.optionPoint ?: 0F)/10000
            // Passes the new amount to the running animation, which so far started only from
            // startMoney.
            CoinAnimator.setCurrentMoney(currentMoney)
            viewModel.saveTotalPoint((it?.data?.integral?.point?:0F)/10000, context)
            refreshMoney(currentMoney)
        })
    }
}
