/*
 * Shows a seven-slot weekly sign-in dialog. Each slot gets a day number, a background and a
 * red-packet image, and slots up to the stored day count are marked. The sign-in button plays a
 * video through VideoUtils. Only the ad-closed callback then records the sign-in in
 * SignInViewmodel, marks the matching slot, disables the button, dismisses the dialog and runs the
 * caller's callback. initView must run first, because it fills the slot set that the theme, label
 * and success code iterate or index, and an isMan() value of 3 switches to an alternate look.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogSignInBinding
import com.torrerix.page_step.databinding.CommonSdkStepIncludeSignInBinding
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ImageLoader
import unnamed.PulseAnimator
import unnamed.ShakeAnimator
import unnamed.StringCodec.notTiny

/**
 * activity hosts the video playback, and callback runs once after a successful sign-in, after the
 * dialog has been dismissed.
 */
class SignInDialog(context: Context, private val activity: Activity, private val stepViewData: StepViewData, private val callback: () -> Unit) :
    BaseDialog<CommonSdkStepDialogSignInBinding>(context) {

    /**
     * Holds the seven slot bindings in first-to-seventh order; mutableSetOf keeps insertion order,
     * which elementAt in onSignInSuccess and the indexes in updateDayLabels depend on. It stays
     * empty until initView fills it.
     */
    private var bindings = mutableSetOf<CommonSdkStepIncludeSignInBinding>()
    /**
     * Reads and writes the stored sign-in count and today's check-in flag through the dialog's
     * context.
     */
    private val viewModel = SignInViewmodel()


    override fun createBinding(): CommonSdkStepDialogSignInBinding {
        return CommonSdkStepDialogSignInBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Assigned first because applyTheme and updateDayLabels iterate this set. loadImages runs
        // before applyTheme so that theme 3's loads into the same views are issued last.
        bindings = mutableSetOf(mBinding.first,mBinding.second,mBinding.third,mBinding.four,mBinding.five,mBinding.six,mBinding.seven)
        setupClickListeners()
        loadImages()
        applyTheme()
        updateDayLabels()
        // Coming after setupClickListeners, this disable also stops the pulse that
        // setupClickListeners just started.
        if (viewModel.isSignedToday(context))
            disableSignInButton()
    }

    /**
     * Loads the default artwork with one request per view: each slot's background and red packet,
     * plus the dialog layout and the close button.
     */
    private fun loadImages() {
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.first.signInBg)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.second.signInBg)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.third.signInBg)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.four.signInBg)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.five.signInBg)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.six.signInBg)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.seven.signInBg)
        GlideUtils.loadWithGB2(notTiny(""), mBinding.layout)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.close)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.first.redPacket)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.second.redPacket)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.third.redPacket)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.four.redPacket)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.five.redPacket)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.six.redPacket)
        ImageLoader.with(context.applicationContext)
            .load(notTiny(""))
            .into(mBinding.seven.redPacket)
    }

    private fun setupClickListeners() {
        // The pulse runs until disableSignInButton or onSignInSuccess stops all animations.
        PulseAnimator.startPulseAnimation(mBinding.signIn)
        mBinding.close.setOnClickListener {
            this.dismiss()
        }
        mBinding.signIn.setOnClickListener {
            // Repeated quick taps are ignored, so a burst of taps requests only one video.
            if (ShakeAnimator.isFastClick()) {
                return@setOnClickListener
            }
            VideoUtils.playVideo(activity, object : BusinessAdLoader.TAdCallBack {
                override fun onAdLoaded(ecpm: Int?) {}
                // Only closing the ad counts as a completed sign-in; the loaded and finished
                // events do nothing.
                override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                    onSignInSuccess()
                }
                override fun onAdFinished() {}
            })
        }
    }

    /**
     * Records the sign-in, marks the slot for the new count, locks the button and closes the
     * dialog before notifying the caller.
     */
    private fun onSignInSuccess() {
        viewModel.incrementSignDays(context)
        viewModel.markCheckedIn(context)
        // Read after the increment, so the value includes this sign-in.
        val storedDay = viewModel.getStoredDay(context)
        // Example: stored 3 gives day 3 and index 2, the third slot; stored 10 also gives day 3,
        // so weeks repeat; stored 7 gives day 0 and index 6.
        val day = storedDay % 7
        // A full week wraps to 0 and maps to the last slot
        val index = if (day != 0 || storedDay == 0) day - 1 else 6
        // Marks just this slot; the other slots keep what updateDayLabels set.
        bindings.elementAt(index).signInBg.visibility = View.VISIBLE
        disableSignInButton()
        PulseAnimator.stopAllAnimations()
        dismiss()
        // Runs after dismiss, so the caller sees the dialog already closed.
        callback()
    }

    /**
     * Values 0 and 1, and any value other than 3, keep the defaults. A value of 3 repaints the
     * sign area, reloads every image from loadImages, swaps the button text for an image and
     * recolours all slots.
     */
    private fun applyTheme() {
        when (stepViewData.isMan()) {
            0, 1 -> {}
            3 -> {
                mBinding.layoutSign.setBackgroundColor(Color.parseColor(notTiny("")))
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.first.signInBg)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.second.signInBg)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.third.signInBg)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.four.signInBg)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.five.signInBg)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.six.signInBg)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.seven.signInBg)
                GlideUtils.loadWithGB2(notTiny(""), mBinding.layout)
                // Clearing the text leaves the loaded image as the button's only content.
                mBinding.signIn.text=""
                GlideUtils.loadWithGB2(notTiny(""), mBinding.signIn)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.first.redPacket)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.second.redPacket)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.third.redPacket)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.four.redPacket)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.five.redPacket)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.six.redPacket)
                ImageLoader.with(context.applicationContext)
                    .load(notTiny(""))
                    .into(mBinding.seven.redPacket)
                bindings.forEach {
                    it.day.setTextColor(Color.parseColor(notTiny("")))
                    it.day.setBackgroundColor(Color.parseColor(notTiny("")))
                    it.root.setBackgroundColor(Color.parseColor(notTiny("")))
                }
            }
        }
    }

    /**
     * Greys out and disables the button so no further click reaches its listener, and stops every
     * pulse animation.
     */
    private fun disableSignInButton() {
        mBinding.signIn.setBackgroundColor(Color.parseColor(notTiny("")))
        mBinding.signIn.isEnabled = false
        PulseAnimator.stopAllAnimations()
        mBinding.signIn.setTextColor(Color.parseColor(notTiny("")))
    }

    /**
     * Numbers every slot and marks the slots for days already signed in the current week.
     */
    private fun updateDayLabels() {
        // Example: stored 3 gives day 3, so slots 0 to 2 are marked; stored 7 gives day 0, so this
        // branch marks none.
        val day = viewModel.getStoredDay(context) % 7
        bindings.forEachIndexed { index, binding ->
            binding.day.text = (index + 1).toString() + ""
            if (index < day) {
                // Under theme 3, signed slots are also recoloured and their red packet is hidden.
                when (stepViewData.isMan()) {
                    3 -> {
                        binding.day.setTextColor(Color.parseColor(notTiny("")))
                        binding.day.setBackgroundColor(Color.parseColor(notTiny("")))
                        binding.redPacket.visibility = View.INVISIBLE
                    }
                }
                binding.signInBg.visibility = View.VISIBLE
            }
            // Day 0 means either no sign-in yet or a completed week. Only when today is already
            // signed, as right after the seventh day, are all seven slots marked.
            if (day == 0 && viewModel.isSignedToday(context)) {
                binding.signInBg.visibility = View.VISIBLE
            }
        }
    }
}
