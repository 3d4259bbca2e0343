/*
 * Shows a one-minute recharge cycle. Tapping the recharge button opens a red-packet dialog, stores
 * the tap time in MMKV, disables the button, fills the charge image from bottom to top and runs a
 * per-second countdown. When the view is attached, refreshState reloads the images and reads the
 * stored time. If the last tap was 1 to 59 seconds ago it resumes the fill and countdown for the
 * remaining seconds; otherwise it shows the ready state. The refresh, the click handler and the
 * countdown share progress and countdown.
 */
package com.torrerix.page_step.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioViewRedPackRechargeStyle1Binding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.TimeUtils2
import unnamed.encodeSC

class AudioRedPackRechargeView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    private val binding = CommonSdkAudioViewRedPackRechargeStyle1Binding
        .inflate(LayoutInflater.from(context))

    /**
     * Image URLs that refreshState reloads; the two setters replace them.
     */
    private var chargeUrl = "".encodeSC
    private var unChargeUrl = "".encodeSC

    /**
     * Fill fraction the next animation starts from, where 0 is empty and 1 is full.
     */
    private var progress: Float = 0f
    /**
     * Seconds left in the current cycle.
     */
    private var countdown: Int = 0
    /**
     * initAnimator replaces this instance before every start, so this one is never started.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(progress, 1f)
    private var data = StepViewData()

    init {
        addView(binding.root)
    }

    private fun startProgressAnimation() {
        // 初始化进度条动画
        initAnimator()

        // 启动动画和倒计时
        animator.start()
        startCountdown()
    }

    private fun initAnimator() {
        // Fills linearly from the current progress to full over 60000 ms, pushing each frame's
        // value into the charge image.
        animator = ValueAnimator.ofFloat(progress, 1f).apply {
            duration = 60000
            interpolator = LinearInterpolator()  // 保证匀速运动
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                binding.chargeIv.setProgress(animatedValue)
            }
        }
    }

    private fun startCountdown() {
        binding.rechargeCount.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper()) // 创建主线程Handler
        // The runnable reposts itself every second until countdown reaches zero. The first tick
        // comes after one second, so a countdown of 60 first shows 59.
        handler.postDelayed(object : Runnable {
            override fun run() {
                countdown--
                binding.rechargeCount.text = TimeUtils2.formatMinutesSeconds(countdown)
                // At zero this applies the same ready state as the else branch of refreshState.
                if (countdown <= 0) {
                    // 倒计时结束后的逻辑
                    binding.guideIv.visibility = View.VISIBLE
                    binding.rechargeState.text = "".encodeSC
                    binding.rechargeCount.visibility = View.GONE
                    binding.rechargeIv.isEnabled = true
                } else {
                    // 继续倒计时，1秒后再次安排下一次任务
                    handler.postDelayed(this, 1000)
                }
            }
        }, 1000) // 初始化任务将延迟1秒执行
    }

    private fun saveTimestamp() {
        val timestamp = System.currentTimeMillis()
        // Tap time in milliseconds, which getTimestamps reads back.
        MmkvProvider.getMmkv(context).putLong("".encodeSC, timestamp)
    }

    private fun getTimestamps(): Long {
        // Returns 0 when nothing was saved, so the elapsed time is huge and refreshState shows the
        // ready state.
        return MmkvProvider.getMmkv(context).getLong("".encodeSC, 0L)
    }

    private fun refreshState() {
        ImageLoader2
            .with(context.applicationContext)
            .load("".encodeSC)
            .into(binding.guideIv)

        ImageLoader2
            .with(context.applicationContext)
            .load(chargeUrl)
            .into(binding.chargeIv)

        ImageLoader2
            .with(context.applicationContext)
            .load(unChargeUrl)
            .into(binding.rechargeIv)

        GlideUtils.loadBackground("".encodeSC, binding.rechargeBg)
        binding.chargeIv.setProgress(1f)

        val currentTime = System.currentTimeMillis()
        val timestamp = getTimestamps()
        // Whole seconds since the last tap. For example, 20500 ms ago gives 20.
        countdown =
            ((currentTime - timestamp) / 1000).toInt()
        // 当 (countdown < 1) or (countdown >= 60) 时，说明 60s 或者 60s 前点过充能
        if (
            1 <= countdown && countdown <= 59
        ) {
            binding.guideIv.visibility = View.GONE
            binding.rechargeCount.visibility = View.VISIBLE
            binding.rechargeState.text = "".encodeSC
            binding.rechargeIv.isEnabled = false
            // Converts elapsed to remaining seconds: 20 elapsed gives 40 left.
            countdown = 60 - countdown

            // Fraction already charged: 20/60 ≈ 0.33 when 40 seconds remain.
            progress = (60f - countdown) / 60f
            binding.chargeIv.setProgress(progress)
            startProgressAnimation()
        } else {
            // Covers 0 or 60+ elapsed seconds, and negative values if the clock moved back.
            countdown = 0
            progress = 0f
            binding.guideIv.visibility = View.VISIBLE
            binding.rechargeState.text = "".encodeSC
            binding.rechargeCount.visibility = View.GONE
            binding.rechargeIv.isEnabled = true
            binding.chargeIv.setProgress(1f)

        }
    }

    fun withData(data: StepViewData): AudioRedPackRechargeView {
        this.data = data
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on a later main-loop pass after every attach, so each reattach reloads the images
        // and re-reads the stored time.
        post { refreshState() }
    }

    fun setStartChargeListener(reward: () -> Unit) {
        binding.rechargeIv.setOnClickListener {
            // The dialog receives the data from withData (an empty StepViewData if it was never
            // called) and is handed the reward callback.
            CrashRedPacketDialog(context, data) {
                reward.invoke()
            }.show()

            saveTimestamp()
            binding.rechargeState.text = "".encodeSC
            binding.guideIv.visibility = View.GONE
            // A fresh cycle: full 60 seconds, fill starting from empty, button locked until the
            // countdown ends.
            countdown = 60
            progress = 0f
            binding.rechargeIv.isEnabled = false

            // 启动进度条动画
            startProgressAnimation()
        }
    }

    fun setUnChargeUrl(url: String) {
        // Kept for later refreshes and also loaded right away.
        unChargeUrl = url
        ImageLoader2
            .with(context.applicationContext)
            .load(url)
            .into(binding.rechargeIv)
    }

    fun setUrlCharge(url: String) {
        chargeUrl = url
        ImageLoader2
            .with(context.applicationContext)
            .load(url)
            .into(binding.chargeIv)
    }

    constructor(context: Context) : this(context, null)
}
