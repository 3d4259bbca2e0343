/*
 * Shows a result dialog that loads images into its views with GlideUtils, sets the rewardTv text
 * according to isTrue, and endlessly animates the lightBg view. init wires both buttons first, and
 * that also starts the animator; only then are the images loaded. Each button runs its callback,
 * cancels the animator and dismisses the dialog, so the animator has to exist before any click can
 * happen.
 */
package com.torrerix.page_step.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogRewardBinding
import unnamed.StringCodec

class AudioRewardDialog(
    context: Context,
    private val isTrue:Boolean,
    private val onContinue:()->Unit,
    private val onBreak:()->Unit
) : BaseDialog<CommonSdkAudioDialogRewardBinding>(context) {
    private val bgImageUrl = StringCodec.decode("")
    /**
     * Assigned only in startRotation, which setupClickListeners calls; both click handlers cancel
     * it, so it must be created before either button is usable.
     */
    private lateinit var animator: ObjectAnimator
    private val rewardImageUrl = StringCodec.decode("")
    private val tipsImageUrl = StringCodec.decode("")
    private val iconUrl = StringCodec.decode("")
    override fun createBinding(): CommonSdkAudioDialogRewardBinding {
        return CommonSdkAudioDialogRewardBinding.inflate(LayoutInflater.from(context))
    }

    override fun init() {
        setupClickListeners()
        loadImages()
    }

    private fun setupClickListeners() {

        binding.continues.setOnClickListener {
            onContinue.invoke()
            animator.cancel()
            dismiss()
        }
        binding.breaks.setOnClickListener {
            onBreak.invoke()
            animator.cancel()
            dismiss()
        }

        // 启动动画
        startRotation()
    }

    /**
     * Animates lightBg from 0f to 360f over 2000 ms at constant speed, repeating without end; only
     * the button handlers stop it.
     */
    private fun startRotation() {
        // 创建一个从0到360度的ObjectAnimator
        animator = ObjectAnimator.ofFloat(
            binding.lightBg,
            StringCodec.decode(""),
            0f, 360f
        )

        // 设置动画的持续时间（毫秒）
        animator.duration = 2000

        // 设置重复次数，-1表示无限循环
        animator.repeatCount = ObjectAnimator.INFINITE

        // 设置匀速插值器
        animator.interpolator = LinearInterpolator()

        // 开始动画
        animator.start()
    }


    private fun loadImages() {
        GlideUtils.loadImage(bgImageUrl,binding.lightBg)
        GlideUtils.loadImage(iconUrl,binding.tvLightBg)
        // isTrue picks finishIv's image (rewardImageUrl when true, tipsImageUrl otherwise), and
        // rewardTv gets different text in each branch.
        if (isTrue){
            GlideUtils.loadImage(rewardImageUrl, binding.finishIv)
            binding.rewardTv.text = StringCodec.decode("")
        }else{
            GlideUtils.loadImage(tipsImageUrl, binding.finishIv)
            binding.rewardTv.text = StringCodec.decode("")
        }

    }


}
