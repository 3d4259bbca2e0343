/*
 * Shows a red-packet dialog whose open button pulses and whose guide image shakes. Pressing open
 * fires openClick once and closes the dialog, while close only dismisses. Images are first set
 * from fixed decoded sources, and then one variant chosen from stepViewData may replace the
 * background and the open image. If a main-thread countdown is running, either button cancels it
 * so it cannot fire after the dialog is dismissed.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogCrashRedpacketBinding
import unnamed.ImageLoader
import unnamed.PulseAnimator
import unnamed.ShakeAnimator
import unnamed.StringCodec

class CrashRedPacketDialog(
    context: Context,
    private val stepViewData: StepViewData,
    private val openClick: () -> Unit
) : BaseDialog<CommonSdkStepDialogCrashRedpacketBinding>(context) {

    /**
     * Both handler and countDownTask are set together by startCountDown and stay null until it
     * runs.
     */
    private var handler: Handler? = null
    private var countdown = 4
    private var countDownTask: Runnable? = null

    override fun inflateBinding(): CommonSdkStepDialogCrashRedpacketBinding {
        return CommonSdkStepDialogCrashRedpacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindClickListeners()
        loadImages()
        // This runs after loadImages so that, for variant 3, its requests for the same two views
        // are issued later.
        loadManImage()
    }

    private fun startCountDown() {
        handler = Handler(Looper.getMainLooper())

        countDownTask = object : Runnable {
            override fun run() {
                countdown--
                binding.count.text = "$countdown" + StringCodec.decode("")

                if (countdown > 0) {
                    handler?.postDelayed(this, 1000)  // 每秒更新一次
                } else {
                    // 倒计时结束，禁用按钮、关闭对话框并触发打开回调
                    binding.openIv.isEnabled = false
                    dismiss()
                    openClick.invoke()
                }
            }
        }

        // 开始倒计时
        handler?.postDelayed(countDownTask!!, 1000)
    }

    private fun removeCountDownCallbacks() {
        // If the countdown never started, handler is null and the safe call skips the whole call,
        // so the !! on countDownTask is never evaluated.
        handler?.removeCallbacks(countDownTask!!)
    }

    private fun loadManImage() {
        // A null result maps to 0. Only 3 changes anything; 1, 2 and all other values keep the
        // images set by loadImages.
        when (stepViewData.isMan() ?: 0) {
            1 -> {

            }

            2 -> {

            }

            3 -> {
                GlideUtils.loadBackground(StringCodec.decode(""), binding.layout)
                ImageLoader.get(context.applicationContext)
                    .load(StringCodec.decode(""))
                    .into(binding.openIv)
            }
        }
    }

    private fun loadImages() {

        GlideUtils.loadBackground(StringCodec.decode(""), binding.layout)

        // Load images
        ImageLoader.get(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.openIv)

        ImageLoader.get(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.close)

        ImageLoader.get(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.guideIv)

        ImageLoader.get(context.applicationContext)
            .load(StringCodec.decode(""))
            .into(binding.accountNg)
    }

    private fun bindClickListeners() {
        PulseAnimator.startPulseAnimation(binding.openIv)
        ShakeAnimator.startShake(binding.guideIv, context)

        binding.close.setOnClickListener {
            // Close cancels any pending tick without calling openClick.
            removeCountDownCallbacks()
            dismiss()
        }

        binding.openIv.setOnClickListener {

            // Rapid repeat taps are dropped, so openClick is not invoked twice.
            if (ShakeAnimator.isFastClick()) return@setOnClickListener

            removeCountDownCallbacks()
            openClick.invoke()
            dismiss()
        }
    }
}
