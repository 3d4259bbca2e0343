/*
 * Shows a limited-time dialog built from StepViewData. It loads images into its views and layout
 * background, then applies overrides chosen by stepData.isMan. Tapping openIv runs the callback
 * and dismisses; tapping close only dismisses.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogLimitTimeBinding
import unnamed.ImageLoader
import unnamed.PulseAnimator
import unnamed.ShakeAnimator
import unnamed.StringCodec

class LimitTimeDialog(
    context: Context,
    private val stepData: StepViewData,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogLimitTimeBinding>(context) {

    override fun createBinding(): CommonSdkStepDialogLimitTimeBinding {
        return CommonSdkStepDialogLimitTimeBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * loadImages must run before loadGenderImages, so the isMan-specific loads for topIv, openIv
     * and the background are issued after the defaults.
     */
    override fun initialize() {
        initClickListeners()
        loadImages()
        loadGenderImages()
    }

    private fun loadGenderImages() {
        // Only the value 3 issues loads. Any other value leaves the images from loadImages in
        // place.
        when (stepData.isMan) {
            1 -> {

            }

            2 -> {

            }

            3 -> {
                ImageLoader.with(context.applicationContext).load(StringCodec.encode("")).into(binding.topIv)
                GlideUtils.loadBackground(StringCodec.encode(""), binding.layout)
                ImageLoader.with(context.applicationContext).load(StringCodec.encode("")).into(binding.openIv)
            }
        }
    }

    // 加载图标
    private fun loadImages() {
        ImageLoader.with(context.applicationContext).load(StringCodec.encode("")).into(binding.topIv)
        ImageLoader.with(context.applicationContext).load(StringCodec.encode("")).into(binding.openIv)
        ImageLoader.with(context.applicationContext).load(StringCodec.encode("")).into(binding.guideIv)
        ImageLoader.with(context.applicationContext).load(StringCodec.encode("")).into(binding.close)
        GlideUtils.loadBackground(StringCodec.encode(""), binding.layout)
    }

    private fun initClickListeners() {
        // Closing never invokes the callback.
        binding.close.setOnClickListener {
            dismiss()
        }

        // Both animations start when the dialog initializes, not on any click.
        PulseAnimator.startPulseAnimation(binding.openIv)
        ShakeAnimator.startShake(binding.guideIv, context)

        binding.openIv.setOnClickListener {
            // The isFastClick guard drops rapid repeat taps, so the callback does not run twice
            // before dismissal completes.
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            // The callback runs before dismiss, while the dialog is still showing.
            callback()
            dismiss()
        }
    }

}
